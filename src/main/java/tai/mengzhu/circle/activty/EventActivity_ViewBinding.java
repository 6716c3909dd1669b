/*
 * Fills EventActivity's view fields from its layout and wires the add button to onClick. Every
 * lookup is required, so a missing id or a view of the wrong type fails while this constructor
 * runs, and the quoted field name appears in the message. unbind leaves the fields and the
 * listener in place.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class EventActivity_ViewBinding implements Unbinder {
    @UiThread
    public EventActivity_ViewBinding(final EventActivity target, View view) {
        target.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.iv_date = Utils.findRequiredViewAsType(view, R.id.iv_date, "field 'iv_date'", TextView.class);
        target.iv_time = Utils.findRequiredViewAsType(view, R.id.iv_time, "field 'iv_time'", TextView.class);
        // add is first fetched as a plain View so that the same reference can take the click
        // listener, and it is then cast for the typed field.
        View viewAdd = Utils.findRequiredView(view, androidx.appcompat.R.id.add, "field 'add' and method 'onClick'");
        target.add = Utils.castView(viewAdd, androidx.appcompat.R.id.add, "field 'add'", QMUIRadiusImageView2.class);
        // DebouncingOnClickListener ignores taps that follow each other in quick succession, so a
        // double tap does not start BjActivity twice.
        viewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

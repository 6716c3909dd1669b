/*
 * Fills SosActivity's top bar and two banner containers from its layout by id. Each one is a
 * required view, so a missing id or a view of the wrong type fails at construction, and the field
 * is named in the message. No listeners are attached, and unbind leaves the fields in place.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SosActivity_ViewBinding implements Unbinder {
    @UiThread
    public SosActivity_ViewBinding(SosActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Fills JzActivity's five view fields from its layout by id. Each one is a required view, so a
 * missing id or a view of the wrong type fails while the binding is constructed, and the field is
 * named in the message. No listeners are attached here, because JzActivity sets its click handlers
 * in initViews, and unbind leaves the fields as they are.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class JzActivity_ViewBinding implements Unbinder {

    @UiThread
    public JzActivity_ViewBinding(JzActivity target, View view) {
        target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.add_date = Utils.findRequiredViewAsType(view, R.id.add_date, "field 'add_date'", QMUIAlphaImageButton.class);
        target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        target.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_zhichu = Utils.findRequiredViewAsType(view, R.id.et_zhichu, "field 'et_zhichu'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}

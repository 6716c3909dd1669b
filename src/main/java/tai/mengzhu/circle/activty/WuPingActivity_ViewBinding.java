/*
 * Assigns WuPingActivity's top bar, list and add button by resource id. Each lookup fails if the
 * view is missing or of the wrong class. No listeners are attached here because WuPingActivity
 * wires its own clicks, and unbind does nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WuPingActivity_ViewBinding implements Unbinder {

    @UiThread
    public WuPingActivity_ViewBinding(WuPingActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", QMUIAlphaImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}

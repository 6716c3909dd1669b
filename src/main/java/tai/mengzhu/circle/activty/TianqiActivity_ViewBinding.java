/*
 * Binds TianqiActivity's view fields from a root view by resource id, in ButterKnife's binding
 * form. The constructor finds each required view, casts it to the field's type and assigns it. For
 * the back button and the title it also installs debouncing click listeners that forward to
 * target.onClick. unbind has no cleanup to do.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class TianqiActivity_ViewBinding implements Unbinder {

    @UiThread
    public TianqiActivity_ViewBinding(final TianqiActivity target, View source) {
        // The two clickable views are found first so their listeners can be attached. The
        // description string names both the field and the method, for the error raised if the id
        // is absent.
        View viewTvWz = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onClick'");
        target.tvWz = Utils.castView(viewTvWz, R.id.tv_wz, "field 'tvWz'", QMUIAlphaImageButton.class);
        // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not
        // finish twice or open two pickers.
        viewTvWz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View viewTvTitle = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(viewTvTitle, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewTvTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining fields get no listener. Each lookup fails if the layout lacks the id or
        // the view is not of the stated class.
        target.tab2bg = Utils.findRequiredViewAsType(source, R.id.tab2bg, "field 'tab2bg'", ImageView.class);
        target.tq = Utils.findRequiredViewAsType(source, R.id.tq, "field 'tq'", ImageView.class);
        target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
        target.tvYq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tvYq'", TextView.class);
        target.tvSd = Utils.findRequiredViewAsType(source, R.id.tv_sd, "field 'tvSd'", TextView.class);
        target.sd = Utils.findRequiredViewAsType(source, R.id.sd, "field 'sd'", TextView.class);
        target.tvFk = Utils.findRequiredViewAsType(source, R.id.tv_fk, "field 'tvFk'", TextView.class);
        target.tvfk = Utils.findRequiredViewAsType(source, R.id.tvfk, "field 'tvfk'", TextView.class);
        target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
        target.tvWd = Utils.findRequiredViewAsType(source, R.id.tv_wd, "field 'tvWd'", TextView.class);
        target.ivTy = Utils.findRequiredViewAsType(source, R.id.iv_ty, "field 'ivTy'", ImageView.class);
        target.day5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", RecyclerView.class);
        target.jwttq = Utils.findRequiredViewAsType(source, R.id.jwttq, "field 'jwttq'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}

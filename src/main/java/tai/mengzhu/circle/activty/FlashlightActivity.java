/*
 * Full-screen torch switch: one button toggles the camera flash through FlashlightHelper, and the
 * button's image level records the state, 1 for on and 2 for off. Each tap first consults h0.f
 * with the camera permission. When that returns false, a dialog explains why the permission is
 * needed and, after confirmation, requests it through PermissionUtils; the torch toggles only once
 * the permission is granted. toggleTorch reads the current level to choose the new state and
 * changes the background and level only inside FlashlightHelper's callback. Views are fetched
 * through an id-to-view cache that is built on first use.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import b.c.a.h0;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.util.FlashlightHelper;

public final class FlashlightActivity extends AdActivity {

    /**
     * Cache behind _$_findCachedViewById, keyed by view id and created on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flashlight;
    }

    /**
     * Reports false to AdActivity for this screen; initViews fills bannerView and bannerView2
     * itself.
     */
    @Override
    protected boolean shouldShowBanner() {
        return false;
    }

    /**
     * The button starts at level 2, so the first toggle turns the torch on. The back arrow is
     * tinted white to match the title text.
     */
    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(tai.mengzhu.circle.R.id.topBar)).setTitle("手电筒").setTextColor(Color.WHITE);
        ImageButton backButton = ((QMUITopBarLayout) _$_findCachedViewById(tai.mengzhu.circle.R.id.topBar)).addLeftBackImageButton();
        backButton.setColorFilter(Color.WHITE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FlashlightActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(tai.mengzhu.circle.R.id.ib_flashlight)).setImageLevel(2);
        ((QMUIAlphaImageButton) _$_findCachedViewById(tai.mengzhu.circle.R.id.ib_flashlight)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // When h0.f returns true the torch is toggled at once; otherwise the user is asked
                // before any permission request is made.
                if (h0.f(mContext, Manifest.permission.CAMERA)) {
                    new QMUIDialog.MessageDialogBuilder(mActivity).show().dismiss();
                    toggleTorch();
                } else {
                    // 确定 dismisses this dialog and then calls requestCameraPermission, while 取消
                    // only dismisses it.
                    new QMUIDialog.MessageDialogBuilder(mActivity).setTitle("提示：").setMessage("未授予相机权限，无法使用手电筒功能。相机权限用于手电筒功能。")
                            .addAction("取消", DismissListener.INSTANCE)
                            .addAction("确定", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    requestCameraPermission();
                                }
                            })
                            .show();
                }
            }
        });
        showBannerAd((FrameLayout) _$_findCachedViewById(tai.mengzhu.circle.R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }

    /**
     * onDenied does nothing, so a refusal leaves the torch and the button as they were. onGranted
     * goes straight on to the toggle the user asked for.
     */
    private final void requestCameraPermission() {
        PermissionUtils.requestPermissions(mActivity, "需要相机权限用于打开闪光灯",
                new PermissionUtils.PermissionListener() {
                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onGranted() {
                        toggleTorch();
                    }
                }, Manifest.permission.CAMERA);
    }

    /**
     * A level of 2 gives turnOn true and any other level gives false. The view changes happen only
     * in onToggled, so if FlashlightHelper never calls back, the button keeps its level and the
     * next tap asks for the same state again.
     */
    private final void toggleTorch() {
        QMUIAlphaImageButton ib_flashlight = (QMUIAlphaImageButton) _$_findCachedViewById(tai.mengzhu.circle.R.id.ib_flashlight);
        Drawable drawable = ib_flashlight.getDrawable();
        // image level 2 marks the torch as off
        final boolean turnOn = drawable.getLevel() == 2;
        FlashlightHelper.getInstance().switchFlashlight(turnOn, new FlashlightHelper.ToggleListener() {
            @Override
            public final void onToggled(boolean isReleased) {
                if (turnOn) {
                    ((FrameLayout) _$_findCachedViewById(tai.mengzhu.circle.R.id.fl_flashlight)).setBackgroundResource(R.mipmap.ic_flashlight_bg_on);
                    ((QMUIAlphaImageButton) _$_findCachedViewById(tai.mengzhu.circle.R.id.ib_flashlight)).setImageLevel(1);
                } else {
                    ((FrameLayout) _$_findCachedViewById(tai.mengzhu.circle.R.id.fl_flashlight)).setBackgroundResource(R.mipmap.ic_flashlight_bg_off);
                    ((QMUIAlphaImageButton) _$_findCachedViewById(tai.mengzhu.circle.R.id.ib_flashlight)).setImageLevel(2);
                }
            }
        });
    }

    /**
     * Checks the cache first and, on a miss, falls back to findViewById and stores the result. A
     * null result is stored as well, and because a null from get triggers the fallback, an id
     * missing from the layout is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}

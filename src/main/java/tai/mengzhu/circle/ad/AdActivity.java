// Base screen. Its ad members are a plain stand-in: no ad network is named, so there is never an ad
// to show.
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class AdActivity extends Activity {
    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = context = mActivity = activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initView();
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a short tip about the given view. */
    protected void showTip(TextView view, String tip) {
        showToast(tip);
    }

    protected boolean shouldShowBanner() {
        return true;
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showBannerAd(FrameLayout container, ViewGroup container2) {
    }

    protected void showBanner(ViewGroup container, View container2) {
    }

    /** Shows an interstitial ad; with none to show it is closed at once. */
    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }
}

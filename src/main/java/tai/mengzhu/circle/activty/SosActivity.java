/*
 * SOS screen that starts blinking the camera torch as soon as initViews runs. startBlinking starts
 * a background thread that calls turnOn and turnOff in turn on camera id "0", sleeping for the
 * given interval after each call, for as long as the volatile flashing flag stays true. onDestroy
 * clears the flag and switches the torch off, and the thread checks the flag only at the top of
 * its loop. Both torch calls handle CameraAccessException by printing the stack trace.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cxwu.dsu.dssfc.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class SosActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private CameraManager cameraManager;
    /**
     * onDestroy writes this on the UI thread and the blink thread reads it on each pass; volatile
     * makes that write visible to the thread.
     */
    private volatile boolean flashing = true;

    /**
     * Launches this screen from any caller that holds a Context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SosActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sos;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("SOS");
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        showBannerAd(bannerView, bannerView2);
        // This must be set before startBlinking runs, because the blink thread's first turnOn uses
        // it. With an interval of 500, one full on-off cycle takes 1000 ms.
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        // Start blinking the flashlight on and off
        startBlinking(500);
    }

    /**
     * setTorchMode needs API 23, as the annotation marks. The camera id "0" is passed directly.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void turnOff() {
        try {
            cameraManager.setTorchMode("0", false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void turnOn() {
        try {
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // Blinks the flashlight on and off at the given interval until the activity is destroyed
    public void startBlinking(final int interval) {
        // Each pass keeps the torch lit for interval ms and then dark for interval ms. An
        // interrupt only cuts the current wait short, because the exception is printed and the
        // loop carries on.
        Thread blinkingThread = new Thread(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void run() {
                while (flashing) {
                    // Turn on the flashlight
                    turnOn();

                    // Wait for the interval duration
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Turn off the flashlight
                    turnOff();

                    // Wait for the interval duration
                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        blinkingThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onDestroy() {
        // Clearing flashing ends the loop at its next check, and turnOff here switches the torch
        // off directly.
        super.onDestroy();
        flashing = false;
        turnOff();
    }
}

/*
 * Process-wide singleton that turns the back camera's torch on or off through the legacy Camera
 * API. Turning it on opens the camera once and keeps it in a field. Turning it off stops the
 * preview, releases the camera and clears the field, so the next on opens the camera again. After
 * every call, the listener learns whether the camera is now released.
 */
package tai.mengzhu.circle.util;

import android.hardware.Camera;

/**
 * Switches the torch of the back camera, holding the camera while the torch is on.
 */
public class FlashlightHelper {
    private static final FlashlightHelper INSTANCE = new FlashlightHelper();
    private Camera camera;

    public interface ToggleListener {
        void onToggled(boolean isReleased);
    }

    public static FlashlightHelper getInstance() {
        return INSTANCE;
    }

    public void switchFlashlight(boolean on, ToggleListener listener) {
        // Repeated on calls reuse the camera already held instead of opening it again.
        if (on && camera == null) {
            camera = Camera.open();
        }
        // An off call with no camera held does nothing, and Camera.open returns null when there is
        // no back camera.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            if (on) {
                // The torch stays lit only while a preview runs.
                camera.startPreview();
            } else {
                camera.stopPreview();
                camera.release();
                // Clearing the field is what lets the next on call open the camera again.
                camera = null;
            }
        }
        // isReleased is true after any off, and also after an on whose open returned no camera.
        listener.onToggled(camera == null);
    }
}

/*
 * Robolectric tests of the torch and SOS screens. The torch tests check the camera held by the
 * shared FlashlightHelper, the button's drawable level and the frame background after each tap,
 * with and without camera permission. The SOS test watches camera 0's torch mode, which is a
 * different path from the helper.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.widget.ImageButton;

import com.cxwu.dsu.dssfc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import tai.mengzhu.circle.util.FlashlightHelper;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly set up torch screen.
     */
    private final ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
    private final FlashlightActivity screen = controller.get();
    private final ImageButton button = screen.findViewById(R.id.ib_flashlight);

    /**
     * Reads the helper's private camera by reflection. When on, that camera must be in torch mode;
     * when off, the field must be null. The button's level must be 1 for on and 2 for off, and the
     * background resource must match.
     */
    private void assertTorch(boolean on) {
        Camera camera = ReflectionHelpers.getField(FlashlightHelper.getInstance(), "camera");
        assertEquals(on ? Camera.Parameters.FLASH_MODE_TORCH : null, camera == null ? null : camera.getParameters().getFlashMode());
        assertEquals(on ? 1 : 2, button.getDrawable().getLevel());
        assertEquals(on ? R.mipmap.ic_flashlight_bg_on : R.mipmap.ic_flashlight_bg_off,
                shadowOf(screen.findViewById(R.id.fl_flashlight).getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapsSwitchTheTorchWhenPermitted() {
        // Permission is granted before the first tap, so no dialog appears.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        assertTorch(true);
        button.performClick();
        // The test ends with the torch off, which leaves the shared helper holding no camera.
        assertTorch(false);
    }

    @Test
    public void withoutPermissionTheDialogAsksFirst() {
        // Without permission, a tap shows a dialog; cancelling closes it and requests nothing.
        button.performClick();
        Ui.click(Ui.dialog(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getLastRequestedPermission());
        button.performClick();
        // Confirming asks for the camera permission only. After it is granted, pause and resume
        // alone switch the torch on, with no further tap.
        Ui.click(Ui.dialog(), "确定");
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        assertTorch(true);
        button.performClick();
        assertTorch(false);
    }

    @Test
    public void sosBlinksTorchZeroUntilDestroyed() throws Exception {
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<SosActivity> sos = Robolectric.buildActivity(SosActivity.class).setup();
        // Waiting for on, then off, then on again shows that SOS blinks camera 0's torch rather
        // than holding it on.
        Ui.await(() -> shadowOf(cameras).getTorchMode("0"));
        Ui.await(() -> !shadowOf(cameras).getTorchMode("0"));
        Ui.await(() -> shadowOf(cameras).getTorchMode("0"));
        sos.destroy();
        // The 1.2 second wait lets any blink step still pending run, and the torch must still end
        // off.
        Thread.sleep(1200);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}

/*
 * Robolectric tests of the camera screen. The first test grants the camera permission, downloads
 * the hi model and marks it as downloaded, opens the screen, and waits until recognised,
 * identified and translated text appear. The second test leaves the permission ungranted and
 * checks both the request and the toast shown on refusal. Native graphics mode is on, and a shadow
 * SurfaceView hands out a bitmap-backed canvas, so the screen's overlay drawing has somewhere to
 * go.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import future.era.globaldictionary.data.room.DatabaseHelper;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The camera screen: the camera stand-in's still picture -> Tesseract -> language id -> translation. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.ShadowDrawableSurfaceView.class)
public class CameraTest extends AppTestBase {

    @Test
    public void recognisesThePicturesTextIdentifiesAndTranslatesIt() throws Exception {
        // The permission is granted before the app starts, so the screen goes straight to the
        // camera instead of asking for it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        startToHome();
        // A downloaded target model (the screen's default target, hi), so that the text gets translated.
        download("hi");
        // Also records hi as downloaded in the app's own database, which is separate from ML Kit's
        // model store.
        DatabaseHelper.getInstance(activity).wordDao().updateDownloaded(true, "hi");
        openCamera();
        // Polls up to the base class's 20-second limit. The translated text is the value used as
        // the completion signal, and the source text and language are asserted afterwards.
        waitUntil(() -> !text(R.id.translatedText).isEmpty());
        assertEquals("The library opens early in the morning.", text(R.id.srcText));
        assertEquals("English", text(R.id.srcLang));
        // The stand-in translation engine hands the text back unchanged once both models are there.
        assertEquals("The library opens early in the morning.", text(R.id.translatedText));
    }

    @Test
    public void withoutThePermissionTheScreenAsksAndARefusalShowsTheToast() {
        startToHome();
        openCamera();
        // Without a grant, opening the screen triggers a runtime permission request, which the
        // shadow activity records instead of showing.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        // Delivers the refusal straight to the activity, as the system would after the user
        // declines.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permissions not granted by the user.", ShadowToast.getTextOfLatestToast());
    }

    /** The host has no surface to draw the overlay on: this one draws into a bitmap. */
    @Implements(SurfaceView.class)
    public static class ShadowDrawableSurfaceView extends ShadowSurfaceView {
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                // Each lock returns a new 480 by 640 ARGB bitmap, so drawing succeeds and the
                // result is simply dropped.
                return new Canvas(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888));
            }

            @Override
            public Rect getSurfaceFrame() {
                // Matches the bitmap's size, so any code that scales to the surface frame works on
                // the same 480 by 640 area.
                return new Rect(0, 0, 480, 640);
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            // Every getHolder call on a shadowed view returns this one holder instance.
            return holder;
        }
    }
}

/*
 * Reports how many bytes an input image occupies. For a bitmap input, marked by format -1, it
 * returns the bitmap's allocation byte count. One shared instance is created when the class loads.
 */
package app.vision.detect;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.InputImage;

import java.util.Objects;

public class ImageUtils {
    public static ImageUtils instance;

    static {
        // Creates the tagged logger; the instance itself is not kept.
        new GmsLogger("MLKitImageUtils", "");
        instance = new ImageUtils();
    }

    /**
     * API 19 is the level at which Bitmap.getAllocationByteCount became available.
     */
    @TargetApi(19)
    public int getByteSize(@RecentlyNonNull InputImage image) {
         int format = image.format;
         int allocationByteCount;
          if (format == -1) {
            Bitmap bitmap = image.bitmap;
            Objects.requireNonNull(bitmap, "null reference");
            allocationByteCount = bitmap.getAllocationByteCount();
        } else {
             if (format == ImageFormat.NV21 || format == ImageFormat.YV12) {
                 throw null;
             }
             if (format == ImageFormat.YUV_420_888) {
                 throw null;
             }
             // Formats other than NV21, YV12 and YUV_420_888 report zero bytes.
             allocationByteCount = 0;
        }
        return allocationByteCount;
    }
}

/*
 * Produces a rounded drawable or nothing, depending on kind. The decoded bitmap is stored on the
 * request before any warp, so the request keeps the unwarped image. A failed decode notifies the
 * listener and returns null. When corners are present and the checker is enabled, the bitmap is
 * first warped onto a rectangle.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.lang.ref.Reference;
import java.util.concurrent.Callable;

public final class ImageDecodeTask implements Callable {
    // 0 runs a pending callback; any other value decodes the image of an ImageRequest.
    public final int kind;
    public final Object target;

    public ImageDecodeTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        if (this.kind != 0) {
            ImageRequest imageRequest = (ImageRequest) this.target;
            Bitmap decodeFile = BitmapFactory.decodeFile(imageRequest.imagePath);
            // This is assigned before the null check, so a failed decode also resets any earlier
            // bitmap on the request to null.
            imageRequest.bitmap = decodeFile;
            if (decodeFile == null) {
                // The request is cast to PhotoReviewFragment2 to reach a reference-held listener.
                // If that reference is null or cleared, no toast or failure callback happens.
                Reference reference = ((PhotoReviewFragment2) imageRequest).listenerRef;
                SetPendingCallback setPendingCallback = reference != null ? (SetPendingCallback) reference.get() : null;
                if (setPendingCallback != null) {
                    // The listener itself serves as the Context for the toast.
                    ResultWrapper.showToast((Context) setPendingCallback, 2132036473, 0);
                    setPendingCallback.onImageLoadFailed();
                }
                return null;
            }
            if (imageRequest.corners != null) {
                // The request is cast to DetectionHolder to reach the checker. A null or disabled
                // checker leaves the decoded bitmap as is.
                ResultChecker checker = ((DetectionHolder) imageRequest).checker;
                if (checker != null && checker.isEnabled()) {
                    Point[] pointArr = imageRequest.corners;
                    if (pointArr != null) {
                        // Warp the detected quadrilateral onto an upright rectangle.
                        float leftEdge = PointMath.distance(pointArr[0], pointArr[3]);
                        float topEdge = PointMath.distance(pointArr[0], pointArr[1]);
                        float rightEdge = PointMath.distance(pointArr[1], pointArr[2]);
                        // Width averages the top and bottom edges, and height averages the left
                        // and right edges. For example, top 400 and bottom 380 give a width of
                        // 390.
                        int width = (int) (topEdge + PointMath.distance(pointArr[2], pointArr[3])) / 2;
                        int height = (int) (leftEdge + rightEdge) / 2;
                        // Corners are flattened into x,y pairs in order 0 to 3. They map onto the
                        // target corners top-left, top-right, bottom-right, bottom-left.
                        float[] fArr = new float[pointArr.length * 2];
                        for (int i2 = 0; i2 < pointArr.length; i2++) {
                            fArr[i2 * 2] = pointArr[i2].x;
                            fArr[(i2 * 2) + 1] = pointArr[i2].y;
                        }
                        Matrix matrix = new Matrix();
                        // The point count is the number of corners. Android's setPolyToPoly
                        // accepts at most four points.
                        matrix.setPolyToPoly(fArr, 0, new float[]{0.0f, 0.0f, width, 0.0f, width, height, 0.0f, height}, 0, fArr.length / 2);
                        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        CanvasFactory.create(createBitmap).drawBitmap(decodeFile, matrix, null);
                        decodeFile = createBitmap;
                    }
                }
            }
            // Resources come from the request, so the drawable is built against its resources.
            Resources fragmentResources = MiscUtils.getFragmentResources(imageRequest);
            RoundedImageDrawable drawable = new RoundedImageDrawable(fragmentResources, decodeFile);
            Paint paint = drawable.paint;
            paint.setAntiAlias(true);
            drawable.invalidateSelf();
            // The corner radius is 2.4 percent of the final bitmap width, for example 24 pixels
            // for a 1000-pixel-wide image.
            drawable.setCornerRadius(decodeFile.getWidth() * 0.024f);
            return drawable;
        }
        ((PendingCallback) this.target).run();
        return null;
    }
}

/*
 * Builds the Matrix that draws a sensor crop rectangle into a preview view. computeTransform first
 * checks the settings with isValid and then picks a preview rectangle. That rectangle is the whole
 * view when the crop's rotated aspect ratio matches the view's within a pixel; otherwise it is a
 * crop-sized rectangle scaled by cropMode and mirrored for layout direction 1. It then maps the
 * crop rectangle onto that preview rectangle through the sensor rotation and, for mirrored output,
 * flips it about the crop's center.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform
{

    public static final Integer DEFAULT_CROP_MODE = LazyMode.FILL_CENTER;
    /**
     * Starts at DEFAULT_CROP_MODE; computeTransform maps the values 0 to 5 to a ScaleToFit and
     * logs any other value before falling back to FILL.
     */
    public Integer cropMode;
    public Rect cropRect;
    public boolean hasTargetRotation;
    public boolean mirrored;
    public Size resolution;
    public int sensorRotation;
    public Matrix sensorToBuffer;
    public int targetRotation;

    public PreviewTransform()
    {
        cropMode = DEFAULT_CROP_MODE;
    }

    public static Matrix computeTransform(Size viewSize, PreviewTransform transform, int layoutDirection)
    {
        StateChecks.check(isValid(transform));
        boolean rotated = RotationMath.isQuarterTurn(transform.sensorRotation);
        Rect rect = transform.cropRect;
        int height;
        int width;
        // A quarter turn passes the crop's height first and an unrotated crop passes its width
        // first, so rotatedCropSize describes the crop as it appears after rotation.
        if (rotated)
        {
            height = rect.height();
            width = transform.cropRect.width();
        } else
        {
            height = rect.width();
            width = transform.cropRect.height();
        }
        Size rotatedCropSize = MontageUtils.newSize(height, width);
        float viewRatio = (float) viewSize.getWidth() / viewSize.getHeight();
        // maxRatio and the bound beside it widen the crop's aspect ratio by a pixel each way; for
        // a rotated size of 1080 by 1920 the range is about 0.5617 to 0.5633, so a 1080 by 1920
        // view (0.5625) takes the whole-view branch.
        float maxRatio = (rotatedCropSize.getWidth() + 1.0F) / (rotatedCropSize.getHeight() - 1.0F);
        RectF previewRect;
        // Aspect ratios that match within one pixel use the whole view
        if (viewRatio >= (rotatedCropSize.getWidth() - 1.0F) / (rotatedCropSize.getHeight() + 1.0F) && maxRatio >= viewRatio)
        {
            float viewWidth = viewSize.getWidth();
            float viewHeight = viewSize.getHeight();
            previewRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
        } else
        {
            float viewWidth = viewSize.getWidth();
            float viewHeight = viewSize.getHeight();
            RectF viewRect = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            boolean cropRotated = RotationMath.isQuarterTurn(transform.sensorRotation);
            Rect cropRect = transform.cropRect;
            int cropHeight;
            int cropWidth;
            if (cropRotated)
            {
                cropHeight = cropRect.height();
                cropWidth = transform.cropRect.width();
            } else
            {
                cropHeight = cropRect.width();
                cropWidth = transform.cropRect.height();
            }
            previewRect = RenderUtils.rectFromSize(MontageUtils.newSize(cropHeight, cropWidth));
            Matrix matrix = MontageUtils.newMatrix();
            Integer mode = transform.cropMode;
            Matrix.ScaleToFit fit;
            switch (mode.intValue())
            {
            case 0:
            case 3:
                fit = Matrix.ScaleToFit.START;
                break;

            case 1:
            case 4:
                fit = Matrix.ScaleToFit.CENTER;
                break;

            case 2:
            case 5:
                fit = Matrix.ScaleToFit.END;
                break;

            default:
                PreviewLog.warn("PreviewTransform", StringConcat.concat("Unexpected crop rect: ", CropModeNames.nameOf(mode)));
                fit = Matrix.ScaleToFit.FILL;
                break;
            }
            // Fill modes map the view into the crop-sized rectangle and invert, so the crop grows
            // to cover the view; the three fit modes map the crop into the view so it stays
            // inside.
            if (mode != LazyMode.FIT_CENTER && mode != LazyMode.FIT_START && mode != LazyMode.FIT_END)
            {
                matrix.setRectToRect(viewRect, previewRect, fit);
                matrix.invert(matrix);
            } else
            {
                matrix.setRectToRect(previewRect, viewRect, fit);
            }
            matrix.mapRect(previewRect);
            if (layoutDirection == 1)
            {
                // Mirror horizontally across the view
                float half = ViewUtils2.halfOf(viewSize.getWidth());
                // The axis is twice halfOf the view width; with an axis of 1000, a rect from 100
                // to 400 becomes 600 to 900.
                float mirrorAxis = half + half;
                previewRect = MontageUtils.newRectF(mirrorAxis - previewRect.right, previewRect.top, mirrorAxis - previewRect.left, previewRect.bottom);
            }
        }
        Rect cropRect = transform.cropRect;
        Matrix matrix = RotationMath.rectToRect(new RectF(cropRect), previewRect, transform.sensorRotation, false);
        // The flip is applied before the rotation, in crop coordinates, so a quarter-turn sensor
        // flips vertically to come out horizontal in the view.
        if (transform.mirrored && transform.hasTargetRotation)
        {
            boolean flag = RotationMath.isQuarterTurn(transform.sensorRotation);
            float centerX = transform.cropRect.centerX();
            float centerY = transform.cropRect.centerY();
            if (!flag)
            {
                matrix.preScale(-1F, 1.0F, centerX, centerY);
            } else
            {
                matrix.preScale(1.0F, -1F, centerX, centerY);
            }
        }
        return matrix;
    }

    public static boolean isValid(PreviewTransform transform)
    {
        boolean rotationKnown;
        // A target rotation of -1 is rejected only when hasTargetRotation is set.
        if (!transform.hasTargetRotation || transform.targetRotation != -1)
        {
            rotationKnown = true;
        } else
        {
            rotationKnown = false;
        }
        return transform.cropRect != null && transform.resolution != null && rotationKnown;
    }
}

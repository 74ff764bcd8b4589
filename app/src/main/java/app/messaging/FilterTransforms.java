/*
 * Writes a transform into a filter model's content or texture matrix in place. The values come
 * from a caller matrix, or from IdentityMatrix.VALUES for null, and are copied into the array the
 * model returns rather than replacing it.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;

public abstract class FilterTransforms {
    public static void setContentTransform(FilterModel model, float[] matrix) {
        float[] src;
        float[] contentTransform = model.getContentTransform();
        // A null matrix resets all 16 target entries to IdentityMatrix.VALUES.
        if (matrix == null) {
            float[] identity = IdentityMatrix.VALUES;
            Preconditions2.checkNotNull(contentTransform);
            System.arraycopy(identity, 0, contentTransform, 0, 16);
            return;
        }
        src = matrix;
        int length = src.length;
        Preconditions2.checkNotNull(contentTransform);
        // The whole caller array is copied, so the target must hold at least matrix.length floats.
        // A matrix shorter than the target leaves the remaining entries unchanged.
        System.arraycopy(src, 0, contentTransform, 0, length);
    }
    public static void setTextureTransform(FilterModel model, float[] matrix) {
        float[] src;
        float[] textureTransform = model.getTextureTransform();
        // Uses the same null and length handling as setContentTransform, applied to the texture
        // matrix.
        if (matrix == null) {
            float[] identity = IdentityMatrix.VALUES;
            Preconditions2.checkNotNull(textureTransform);
            System.arraycopy(identity, 0, textureTransform, 0, 16);
            return;
        }
        src = matrix;
        int length = src.length;
        Preconditions2.checkNotNull(textureTransform);
        System.arraycopy(src, 0, textureTransform, 0, length);
    }
}

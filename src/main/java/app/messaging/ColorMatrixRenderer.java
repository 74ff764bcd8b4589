/*
 * Renderer holding one matrix built once from createMatrix(15), handing out copies whatever the
 * camera or flip flag.
 */
package app.messaging;

import android.content.Context;

import java.util.Arrays;

public final class ColorMatrixRenderer extends ViewRendererBase {
   public final float[] matrix = createMatrix(15);

   public ColorMatrixRenderer(Context context) {
      super(context);
      Checks.checkParameterNotNull(context, 0);
   }

   @Override
   public float[] getTransformMatrix(ThreadKey2 camera, boolean flipY) {
      // Copying stops callers from altering the shared field array, so every call starts from
      // identical values.
      float[] result = this.matrix;
      result = Arrays.copyOf(result, result.length);
      Checks.checkResultNotNull(result);
      return result;
   }
}

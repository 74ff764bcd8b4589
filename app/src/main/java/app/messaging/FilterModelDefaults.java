/*
 * Sets the strength float parameter on a filter model to 0.5.
 */
package app.messaging;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

public abstract class FilterModelDefaults {
   public static final void setDefaultStrength(ValueMapFilterModel model) {
      AnimationHelper.setFloatParam(model, "strength", 0.5F);
   }
}

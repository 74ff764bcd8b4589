/*
 * Returns the ring drawable for a profile photo, or null when none applies. With an add-on, the
 * ring size comes from the add-on; without one, a default ring of size 0 is made only for photos
 * at least as large as SIZE_96. Either way an enabled experiment gate builds the RingDrawable
 * directly and a disabled one delegates to getOrCreate with a named factory.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ProfileRingFactory extends LambdaBase implements Function0 {
  public final PerfLoggerHolder4 perfLogger;
  public final int sizeDip;
  public final ComponentContext context;
  public final float ringStrokeDip;
  public final int ringPaddingColor;
  public final RingAddOn ringAddOn;

  public ProfileRingFactory(
      PerfLoggerHolder4 perfLoggerHolder4,
      RingAddOn ringAddOn,
      ComponentContext componentContext,
      float f,
      int i,
      int i2) {
    super(0);
    this.perfLogger = perfLoggerHolder4;
    this.sizeDip = i;
    this.context = componentContext;
    this.ringStrokeDip = f;
    this.ringPaddingColor = i2;
    this.ringAddOn = ringAddOn;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    RingAddOn ringAddOn = this.ringAddOn;
    if (ringAddOn != null) {
      ExperimentGate experimentGate = this.perfLogger.experimentGate;
      if (experimentGate.isEnabled()) {
        // The stroke is converted from dp to pixels; the padding color is passed unchanged.
        return new RingDrawable(ProfilePhotoController.computeRingSize(ringAddOn, this.context),
            this.context.dpConverter.toPixels(this.ringStrokeDip), this.ringPaddingColor);
      }
      return experimentGate.getOrCreate(
          "profile_photo_ring_drawable_with_addon",
          new RingAddOnFactory(ringAddOn, this.context, this.ringStrokeDip,
              this.ringPaddingColor, 0));
    }
    ProfileSizeEnum profileSizeEnum = ProfileSizeEnum.SIZE_96;
    int i = this.sizeDip;
    // A size equal to the SIZE_96 threshold qualifies; anything smaller returns null.
    if (i >= profileSizeEnum.sizeDip) {
      ExperimentGate experimentGate2 = this.perfLogger.experimentGate;
      return experimentGate2.isEnabled()
          ? new RingDrawable(0, this.context.dpConverter.toPixels(this.ringStrokeDip),
              this.ringPaddingColor)
          : experimentGate2.getOrCreate(
              "profile_photo_default_ring_creation",
              new DefaultRingFactory(this.context, this.ringStrokeDip, this.ringPaddingColor, 0));
    }
    return null;
  }
}

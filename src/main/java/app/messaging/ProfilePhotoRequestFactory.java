/*
 * Assembles a profile-photo component builder from a border drawable, an image source and image
 * options, then sets a square size, caller context and those parts on it. Each part has two routes
 * picked by the perf logger's experiment gate: an enabled gate builds the part directly, a
 * disabled one passes a factory to getOrCreate under a named key. The builder is returned unbuilt
 * with no click listener.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

import kotlin.jvm.functions.Function0;

public final class ProfilePhotoRequestFactory extends LambdaBase implements Function0 {
  public final BackgroundType borderColor;
  public final float cornerRadiusDip;
  public final ProfilePhotoController controller;
  public final PhotoContext photoContext;
  public final PerfLoggerHolder4 perfLogger;
  public final float profilePhotoSize;

  public ProfilePhotoRequestFactory(
      PhotoContext photoContext,
      BackgroundType borderColor,
      PerfLoggerHolder4 perfLoggerHolder4,
      ProfilePhotoController profilePhotoController,
      float profilePhotoSize,
      float cornerRadiusDip) {
    super(0);
    this.perfLogger = perfLoggerHolder4;
    this.controller = profilePhotoController;
    this.profilePhotoSize = profilePhotoSize;
    this.photoContext = photoContext;
    this.borderColor = borderColor;
    this.cornerRadiusDip = cornerRadiusDip;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    BorderDrawable borderDrawable;
    ProfilePhotoController profilePhotoController = this.controller;
    PhotoContext photoContext = this.photoContext;
    BackgroundType backgroundType = this.borderColor;
    float f = this.cornerRadiusDip;
    PerfLoggerHolder4 perfLoggerHolder4 = this.perfLogger;
    ExperimentGate experimentGate = perfLoggerHolder4.experimentGate;
    // The test is negated here, but the outcome matches the two checks below: disabled goes
    // through getOrCreate, enabled builds directly.
    if (!experimentGate.isEnabled()) {
      borderDrawable = (BorderDrawable) experimentGate.getOrCreate(
          "profile_photo_border_creation",
          new AnimatorLambda(photoContext, backgroundType, profilePhotoController, f, 0));
    } else {
      // Direct border: color resolved by the photo context for the background type, width from the
      // ring style, the same corner radius, all applied to every side. The controller is cast to
      // ProfilePhotoHost for its component context here and below, so it must be one or the cast
      // throws.
      BorderDrawableBuilder createBuilder = BorderDrawable.createBuilder(
          ((ProfilePhotoHost) profilePhotoController).componentContext);
      BorderPosition borderPosition = BorderPosition.ALL;
      createBuilder.setColor(borderPosition, photoContext.resolveColor(backgroundType));
      createBuilder.setWidth(borderPosition, profilePhotoController.ringStyle.borderWidth);
      createBuilder.setCornerRadius(f);
      borderDrawable = createBuilder.build();
    }
    // isEnabled is called again for each part, so if the gate changes between calls the three
    // parts can take different routes.
    ExperimentGate experimentGate2 = perfLoggerHolder4.experimentGate;
    ImageSource fromInput;
    if (experimentGate2.isEnabled()) {
      fromInput = (ImageSource) ImageSource2.fromInput(profilePhotoController.imageInput);
    } else {
      fromInput = (ImageSource) experimentGate2.getOrCreate(
          "profile_photo_image_source_creation",
          ImageSourceFunctionFactory.create(profilePhotoController, 68));
    }
    ExperimentGate experimentGate3 = perfLoggerHolder4.experimentGate;
    Object createImageOptions;
    if (experimentGate3.isEnabled()) {
      ComponentContext componentContext = ((ProfilePhotoHost) profilePhotoController).componentContext;
      ProfileRingStyle profileRingStyle = profilePhotoController.ringStyle;
      boolean shouldClip = ProfilePhotoController.shouldClip(profilePhotoController);
      boolean z = profilePhotoController.isSelected;
      Drawable drawable = profilePhotoController.placeholderDrawable;
      RingConfig ringConfig = profilePhotoController.ringConfig;
      // The direct options route throws when imageOptionsSource is null; the getOrCreate route
      // does not check it here.
      if (profilePhotoController.imageOptionsSource == null) {
        throw CollectionFactory.throwNullIllegalState();
      }
      createImageOptions = ProfilePhotoController.createImageOptions(drawable, photoContext,
          profileRingStyle, ringConfig, componentContext, f, shouldClip, z);
    } else {
      createImageOptions = experimentGate3.getOrCreate("profile_photo_image_options_creation",
          new ShaderDrawableTask(photoContext, profilePhotoController, f, 2));
    }
    // Both routes must yield an ImageOptions2, or this cast throws.
    ImageOptions2 imageOptions2 = (ImageOptions2) createImageOptions;
    ComponentBuilder2 create = ComponentFactory4.create(
        ((ProfilePhotoHost) profilePhotoController).componentContext);
    // Width and height both use profilePhotoSize, so the photo area is square.
    create.setWidth(this.profilePhotoSize);
    create.setHeight(this.profilePhotoSize);
    CallerContext callerContext = profilePhotoController.callerContext;
    // Falls back from the controller to the photo context default and then to CallerContext.DEFAULT,
    // so the value set below is never null.
    if (callerContext == null) {
      callerContext = photoContext.defaultCallerContext;
      if (callerContext == null) {
        callerContext = CallerContext.DEFAULT;
      }
    }
    create.setCallerContext(callerContext);
    create.setClickListener(null);
    create.setBorder(borderDrawable);
    create.setImageSource(fromInput);
    create.setImageOptions(imageOptions2);
    return create;
  }
}

package app.messaging;

import kotlin.jvm.functions.Function4;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 0 adds two still-page components to a component scope; any other mode builds
// an image component from the source URI.
public final class ImageGalleryRenderer extends LambdaBase implements Function1 {
  public final int mode;
  public final Object source;         // image URI, or the still-page renderer in mode 0
  public final Object options;        // image options, or the image source in mode 0
  public final float ratio;           // image aspect ratio
  public final String description;    // content description

  /**
   * a and c change meaning with mode. a is a Uri and c image options, or in mode 0 a is the
   * still-page renderer and c the image source.
   */
  public ImageGalleryRenderer(Object a, Object c, String description, float ratio, int mode) {
    super(1);
    this.mode = mode;
    this.source = a;
    this.ratio = ratio;
    this.options = c;
    this.description = description;
  }

  @Override
  public Object invoke(Object receiver) {
    if (mode != 0) {
      BubbleWrapper scope = (BubbleWrapper) receiver;
      Preconditions2.checkParameterNotNull(scope);
      IconBuilder3 builder = IconComponent3.create(scope.getComponentContext());
      builder.uri((Uri) source);
      builder.aspectRatio(ratio);
      builder.imageOptions((ImageOptions2) options);
      builder.callerContext(CloseFriendsFeedRow.CALLER_CONTEXT);
      builder.contentDescription(description);
      builder.applyDefaults();
      // A fixed 12 dp size is applied after the defaults.
      builder.dimensionDp(12.0F);
      builder.finish();
      return builder.component;
    }
    ComponentScope scope = (ComponentScope) receiver;
    Preconditions2.checkParameterNotNull(scope);
    // Two children are added in this order: first with avatar options and no description, then
    // with photo options and the description. Both use the same image source and ratio.
    Function4 invoker = (Function4) source;
    Float boxedRatio = ratio;
    Component2 gallery = (Component2) invoker.invoke(options, boxedRatio, CloseFriendsFeedRow.IMAGE_OPTIONS, null);
    List positionedChildren = scope.children;
    ViewHelpers.addChild(gallery, scope, null, positionedChildren);
    Component2 caption = (Component2) invoker.invoke(options, boxedRatio, CloseFriendsFeedRow.PHOTO_IMAGE_OPTIONS, description);
    ViewHelpers.addChild(caption, scope, null, positionedChildren);
    return Unit.INSTANCE;
  }
}

/*
 * Produces a still-page component from the captured image source, ratio, options and description,
 * ignoring its argument. When the page fills the frame, it calls the still-page function directly
 * with the gallery image options. Otherwise it renders a mode 0 ImageGalleryRenderer under the
 * default layout modifier, which calls the same function twice with CloseFriendsFeedRow's fixed
 * option sets.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

// Renders the still page directly when it fills the frame; otherwise wraps it in a
// gallery layout.
public final class StillPageRenderer extends LambdaBase implements Function1 {
  public final boolean $fillsFrame;
  public final Function4 $stillPage;         // (imageSource, ratio, imageOptions, description) -> component
  public final ImageSource $imageSource;
  public final float $ratio;
  public final ImageOptions2 $galleryImageOptions;
  public final String $desc;

  public StillPageRenderer(ImageOptions2 galleryImageOptions, ImageSource imageSource, String desc, Function4 stillPage, float ratio, boolean fillsFrame) {
    super(1);
    this.$fillsFrame = fillsFrame;
    this.$stillPage = stillPage;
    this.$imageSource = imageSource;
    this.$ratio = ratio;
    this.$galleryImageOptions = galleryImageOptions;
    this.$desc = desc;
  }

  @Override
  public Object invoke(Object o) {
    if ($fillsFrame) {
      return $stillPage.invoke($imageSource, $ratio, $galleryImageOptions, $desc);
    }
    Function4 stillPage = $stillPage;
    ImageSource imageSource = $imageSource;
    float ratio = $ratio;
    String desc = $desc;
    // The gallery image options are not passed on this path, because the wrapped renderer supplies
    // its own options to each call.
    ImageGalleryRenderer renderer = new ImageGalleryRenderer(stillPage, imageSource, desc, ratio, 0);
    return UiHelpers.render(LayoutDefaults.defaultModifier, renderer);
  }
}

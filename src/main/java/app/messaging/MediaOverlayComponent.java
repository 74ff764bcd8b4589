/*
 * Renders a media item's image as a photo and, depending on the overlay's style name, stacks
 * either a blurred look with a padded clock-and-label overlay or a timer pill above it. The image
 * URL, width and height feed a photo builder, and the overlay section decides the blur style and
 * which extra layers are created. Everything is then passed as an ordered list to one stack
 * component. When media, image or URL is missing, render returns null instead of a component.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

/**
 * Renders a photo with an optional overlay. The overlay may be blurred and show a clock icon with a
 * label, or a timer pill.
 */
public final class MediaOverlayComponent extends BaseComponent {
  public FbUserSession userSession;
  public PageInfo storyModel;
  public Float overrideAlpha;
  public MigColorScheme colorScheme;

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameter(c, 0);
    PageInfo model = storyModel;
    XmaMedia xmaMedia = model.getMedia();
    String fallbackStyleName = null;
    if (xmaMedia != null) {
      ImageMetadataType image = xmaMedia.getImage();
      if (image != null) {
        // Each null check falls through to the final return null, so callers must accept no
        // component for media without a cached image URL.
        String imageUrl = image.getCachedNullableString(116076);
        if (imageUrl != null) {
          int width = image.getIntValue(-1221029593);
          // The aspect ratio is height over width in float division; for example height 300 and
          // width 400 give 0.75. This becomes the image scale unless overrideAlpha is set, which
          // fully replaces it.
          float ratio = (float) ResultWrapper.getHeight(image) / width;
          TreeSection section = model.getOverlay();
          RenderContext c2 = c.context;
          PhotoComponentBuilder imageBuilder = PhotoComponentState.create(c2);
          FbUserSession session = userSession;
          imageBuilder.setUserSession(session);
          MigColorScheme scheme = colorScheme;
          imageBuilder.setColorScheme(scheme);
          PhotoComponentState imageComponent = imageBuilder.component;
          imageComponent.uriString = imageUrl;
          BlurStyle blurStyle = null;
          if (section != null) {
            String styleName = section.getStyleName();
            // The hash comparison only short-circuits; equals decides, so only the exact name BLUR
            // selects a blur style.
            if (styleName != null && styleName.hashCode() == 2041959 && styleName.equals("BLUR")) {
              blurStyle = ((BlurStyleFactory) ServiceLocator5.get(82562)).create();
            }
          }
          imageComponent.imageStyle = blurStyle;
          Number alpha = overrideAlpha;
          imageBuilder.setImageScale(alpha != null ? alpha.floatValue() : ratio);
          PhotoComponentState photo = imageBuilder.build();
          TimerPillComponent item = null;
          // PILL and BLUR exclude each other because both test the same style name; for PILL the
          // section's integer value becomes the pill duration.
          if ("PILL".equals(section != null ? section.getStyleName() : null)) {
            int intValue = section.getIntValue(-2119515225);
            PillColors er6 = new PillColors(scheme);
            PillBackground eSk = new PillBackground(c2);
            IconType clock = IconType.CLOCK;
            IconRowModel clockIconModel = new IconRowModel(clock);
            Context context = c2.androidContext;
            IconSize size = IconSize.SIZE_32;
            Integer defaultColor = -1;
            IconSizeSpec timerItem = new IconSizeSpec(context, size, defaultColor);
            Preconditions2.checkParameter(session, 0);
            item = new TimerPillComponent();
            item.userSession = session;
            item.duration = intValue;
            item.colors = er6;
            item.background = eSk;
            item.iconModel = clockIconModel;
            item.iconSpec = timerItem;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
          }
          BaseStyle style = ComponentBox.DEFAULT;
          // Children are listed in order: photo first, then the blur overlay, then the pill.
          ArrayList componentsList = ProviderFactory.listOf(photo);
          // With no section the comparison falls back to fallbackStyleName, which is always null
          // here, so no overlay is added.
          if ("BLUR".equals(section != null ? section.getStyleName() : fallbackStyleName)) {
            IconProvider2 iconProvider = InternalHelpers.getIconProvider();
            Alignment2 alignCenter = Alignment2.CENTER;
            Alignment3 justifyCenter = Alignment3.CENTER;
            // The overlay fills the parent, gets the overlay background and default padding, and
            // centres a clock icon above a text label from resources.
            ComponentBox box = BoxUtils.paddingAll(
                AnimationFinisher.withOverlayBackground(BoxBuilder.fillParent(style)),
                Dimension2.fromRaw(StringResolver.defaultPadding(c)));
            ArrayList iconItems = CollectionFactory.newArrayList();
            ViewHelpers.addDrawableItem(iconProvider.getIcon(IconType.CLOCK), style, iconItems);
            TextStyle2 timerTextStyle = TextStyle2.BODY_1_EMPHASIZED;
            TextColor color = TextColor.PRIMARY_ON_MEDIA;
            MigColorScheme mediaColorScheme = colorScheme;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            String text = c2.resources.getString(2132022852);
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            FontSpec font = Typography.DEFAULT_FONT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            iconItems.add(new TextComponent5(alignment, truncateAt, font, null, null, null, verticalAlignment, color, null,
                timerTextStyle, mediaColorScheme, null, null, text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1,
                true, false, true, false, false, false, false));
            componentsList.add(new ComponentResult(box, null, null, null, justifyCenter, alignCenter, null, null, iconItems, false));
          }
          if (item != null) {
            componentsList.add(item);
          }
          return UiFactory.createStack(style, componentsList, false);
        }
      }
    }
    return null;
  }
}

/*
 * Builds a rounded image for a URI that sits on a colored, rounded background drawn behind it. The
 * color and corner radius come from the action source's theme and the display resources. The image
 * is center-cropped, filled to width at a fixed height of 120, given error text and tagged with a
 * caller context named after the class.
 */
package app.messaging;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public final class GradientBackgroundImageFactory extends ImageFactory {
   public static final CallerContext callerContext = CallerContext.fromName(GradientBackgroundImageFactory.class.getName());

   public GradientBackgroundImageFactory() {
      Application application = AppContextProvider.application;
      super(application == null ? AppContextProvider.getApplication() : application);
   }

   @Override
   public Component2 buildImage(Uri uri, RenderContext renderContext, ActionSource actionSource, float width, float height) {
      float ratio;
      // A zero height gives ratio 1 to avoid dividing by zero; for example, 200 by 100 gives 2.0.
      // The same value is applied to both the width and height ratios.
      if (height == 0.0F) {
         ratio = 1.0F;
      } else {
         ratio = width / height;
      }

      DrawableHandle background = null;
      // The background exists only when an action source is given: a top-to-bottom DrawableHandle
      // with the theme's base-30 color and a corner radius from the display resources. Otherwise
      // it stays null and is passed through as is.
      if (actionSource != null) {
         int color = actionSource.getThemeStyle().colorScheme.getBase30Color();
         float cornerRadius = renderContext.getDisplayResources().getDimension(2132410378);
         GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
         background = new DrawableHandle(orientation, null);
         background.setColor(color);
         background.setCornerRadius(cornerRadius);
      }

      IconBuilder3 builder = IconComponent3.createBuilder(renderContext);
      ImageOptions2 options = ImageOptions2.DEFAULT_OPTIONS;
      ImageRequestBuilder2 request = new ImageRequestBuilder2(options);
      request.setDrawable(background);
      // The background fills its bounds, while the image itself is center-cropped above it.
      request.backgroundScaleType = BannerStyleOption.FILL;
      request.setScaleType(BannerStyleOption.CENTER_CROP);
      request.rounded = true;
      IconBuilder3.applyRequest(builder, request);
      builder.setWidthRatio(ratio);
      builder.setHeightRatio(ratio);
      builder.setErrorText(2132024429);
      builder.setHeight(120.0F);
      builder.setFillWidth();
      builder.setImageUri(uri);
      builder.setCallerContext(callerContext);
      ComponentBuilder componentBuilder = new ComponentBuilder(renderContext, null);
      componentBuilder.addIcon(builder);
      return componentBuilder.build();
   }
}

/*
 * Builds a rounded, center-cropped icon image for a URI from a fixed drawable. The drawable is
 * tinted through the action source's media context when one is given. The size ratio comes from
 * the requested width and height. Padding, error text, fill width and the class-named caller
 * context are then applied before the icon is wrapped in a component.
 */
package app.messaging;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public final class DefaultIconImageFactory extends ImageFactory {
   public static final CallerContext callerContext = CallerContext.fromName(DefaultIconImageFactory.class.getName());
   public final ServiceLocator7 drawableProvider = ServiceLocator8.getService(49209);

   public DefaultIconImageFactory() {
      // Uses the cached application when set; otherwise asks AppContextProvider for it.
      Application application = AppContextProvider.application;
      super(application == null ? AppContextProvider.getApplication() : application);
   }

   @Override
   public Component2 buildImage(Uri uri, RenderContext renderContext, ActionSource actionSource, float width, float height) {
      float ratio;
      // A zero height would divide by zero, so the ratio falls back to 1; for 300 by 150 the ratio
      // is 2.0, and the same value is set for both width and height.
      if (height == 0.0F) {
         ratio = 1.0F;
      } else {
         ratio = width / height;
      }

      Drawable drawable = renderContext.getResources().getDrawable(2132345008);
      IconBuilder3 builder = IconComponent3.createBuilder(renderContext);
      ImageOptions2 options = ImageOptions2.DEFAULT_OPTIONS;
      ImageRequestBuilder2 request = new ImageRequestBuilder2(options);
      request.setDrawable(drawable);
      request.setScaleType(BannerStyleOption.CENTER_CROP);
      request.rounded = true;
      // Without an action source there is no tint; otherwise the tint is made from the app
      // context, the drawable provider's TintHelper and the source's media context.
      request.tint = actionSource == null ? null : ColorSpringFactory.create(renderContext.appContext,
            (TintHelper)ServiceLocator7.getServiceLocatorAccess(this.drawableProvider), actionSource.getMediaContext());
      IconBuilder3.applyRequest(builder, request);
      builder.setWidthRatio(ratio);
      builder.setHeightRatio(ratio);
      builder.setErrorText(2132026137);
      builder.setDefaultOptions();
      // Padding is read from the builder's own dimension table, not from the render context's
      // resources.
      builder.setPadding(builder.dimens.getDimen(2132410405));
      builder.setFillWidth();
      builder.setImageUri(uri);
      builder.setCallerContext(callerContext);
      ComponentBuilder componentBuilder = new ComponentBuilder(renderContext, null);
      componentBuilder.addIcon(builder);
      return componentBuilder.build();
   }
}

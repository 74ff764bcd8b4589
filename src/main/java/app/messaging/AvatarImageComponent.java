/*
 * Builds a clickable 40 by 40 dp image. The drawable comes from a provider fetched through the
 * service locator, is fitted centered, and is colored with a scheme. The scheme field is used when
 * it is set and the runtime default otherwise. The click handler is a scope tied to this
 * component, and a content description is attached for accessibility.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class AvatarImageComponent extends BaseComponent {
    public ViewClickListener imageSource;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkContext(componentContext3);
        DrawableProvider drawableProvider = (DrawableProvider) ServiceLocator5.get(147730);
        MigColorScheme defaultScheme = RuntimeHelpers.defaultColorScheme();
        MigColorScheme migColorScheme = this.colorScheme;
        // A null colorScheme falls back to the default fetched two lines above, so the field may
        // be left unset.
        MigColorScheme scheme = migColorScheme != null ? migColorScheme : defaultScheme;
        ComponentContext componentContext = componentContext3.componentContext;
        ComponentBuilder imageBuilder = BuiltComponent.create(componentContext);
        imageBuilder.setDrawable(drawableProvider.getDrawable(componentContext.getResources(), 2132542911));
        imageBuilder.heightDp(40.0F);
        imageBuilder.widthDp(40.0F);
        imageBuilder.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RectFactory.setColorScheme(imageBuilder, scheme);
        imageBuilder.setClickable(true);
        AnimationFinisher.setClickHandler(imageBuilder, ScopeFactory.create(componentContext3, this, 114));
        DrawableFactory.applyAccessibility(imageBuilder);
        imageBuilder.contentDescriptionRes(2132026972);
        return ViewHelpers.buildComponent(imageBuilder);
    }
}

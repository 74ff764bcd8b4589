/*
 * Renders a centered section holding one button with a happy-face icon, a text label from a string
 * resource and a click handler. The icon resolver comes from render argument 0 and the icon color
 * from the styles palette. The click lambda captures the Android context, a provider fetched by
 * numeric id, and this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class EmptyStateComponent3 extends BaseComponent {
    public ColorSchemeLayout styles;
    public FeatureFlagsHolder theme;
    public ListScreen loader;
    public ActionDispatcher iconResources;
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 c) {
        IconResolver2 resolver = AnimationFinisher.getArg(c, 0);
        LazyProvider4 provider = ProviderFactory.get(82511);

        ComponentContext2 componentContext = c.componentContext;
        Context context = componentContext.androidContext;
        Modifier root = ModifierFactory2.applyDefault(Modifier.Companion);
        List children = CollectionUtils2.newArrayList();

        ComponentBuilder buttonBuilder = BuiltComponent.create(componentContext);
        ViewHelpers.applyIconType(buttonBuilder, IconType.FACE_HAPPY, resolver);
        buttonBuilder.iconColor(styles.palette.resolveColor(IntConstants.ICON_COLOR));
        buttonBuilder.iconScale(2.0F);
        ProviderClickLambda clickHandler = ProviderClickLambda.create(context, provider, this, 102);
        buttonBuilder.clickHandler(new ButtonActionSpec(null, null, clickHandler));
        DrawableFactory.applyText(buttonBuilder, c, 2132037730);
        // applyBuilder runs only after the icon, color, scale, click handler and text are set, and
        // only then is the builder added to children.
        DrawableFactory.applyBuilder(buttonBuilder);

        ListUtils.addBuiltComponent(buttonBuilder, children);

        return new Section(root, null, null, null, null, Alignment2.CENTER, null, null, children, false);
    }
}

/*
 * Renders a confirmation dialog on rootStyle tinted with colorScheme's primary color. From top to
 * bottom it shows a dialog header with a title resource and closeHandler, a padded pair of
 * buttons, and a caption built from two strings with a click dispatcher bound to this. Each
 * builder is fully configured before it is added to items.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AlertDialogComponent extends BaseComponent {
    public ComponentBox rootStyle;
    public MigColorScheme colorScheme;
    public ClickHandler6 closeHandler;
    public Function0 onConfirm;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        Preconditions2.checkNotNullAt(ctx, 0);
        MigColorScheme scheme = this.colorScheme;
        ComponentBox applyPrimaryColor = BoxUtils.withDefaults(UiFactory.applyPrimaryColor(this.rootStyle, scheme));
        ArrayList items = CollectionFactory.newArrayList();
        ClickHandler6 clickHandler6 = this.closeHandler;
        ComponentContext componentContext = ctx.componentContext;
        SizedBuilder create = DialogFactory.create(componentContext);
        SpacingFactory.applyColorScheme(this.colorScheme, create);
        // The header builder is made non-cancelable and given the scheme before its title and
        // close handler are set.
        create.setCancelable(false);
        DrawableFactory.setTitleResource(create, ctx, 2132021514);
        create.setOnClose(clickHandler6);
        ViewHelpers.addBuiltItemV(create, items);
        // The button container has no drawable and medium horizontal padding.
        ComponentBox buttonsBox = BoxUtils.paddingHorizontal(BoxBuilder.withBounds(ComponentBox.EMPTY, null, ProviderFactory.createNoDrawable(), null, null), SpacingFactory.getMediumSpacing());
        ArrayList buttons = CollectionFactory.newArrayList();
        ButtonAccessibilityBuilder createSchemedBuilder = ViewHelpers.createSchemedBuilder(componentContext, scheme, 0);
        ViewHelpers.setIndexedBuilder(createSchemedBuilder, ctx, 2132021515);
        // The first button is primary, full width and at least 8.0 high; the second is secondary
        // with default width.
        createSchemedBuilder.setPrimary();
        createSchemedBuilder.setFullWidth();
        createSchemedBuilder.setMinHeight(8.0f);
        ListUtils.addBuilt(createSchemedBuilder, buttons);
        ButtonAccessibilityBuilder createSchemedBuilder2 = ViewHelpers.createSchemedBuilder(componentContext, scheme, 0);
        ViewHelpers.setIndexedBuilder(createSchemedBuilder2, ctx, 2132021511);
        createSchemedBuilder2.setSecondary();
        // This secondary text color is shared by the second button and the caption.
        TextColor textColor = TextColor.SECONDARY;
        createSchemedBuilder2.setTextColor(textColor);
        ListUtils.addBuilt(createSchemedBuilder2, buttons);
        items.add(new ComponentResult(buttonsBox, null, null, null, null, null, null, null, buttons, false));
        String string = StringResolver.getString(ctx, 2132021512);
        String string2 = StringResolver.getString(ctx, 2132021513);
        ClickDispatcher3 create2 = ClickDispatcher3.create(this, 0);
        // The caption gets both strings and dispatcher selector 0; onConfirm and userSession are
        // not read in render.
        items.add(new CaptionComponent3(null, textColor, create2, ButtonVariant4.DEFAULT, scheme, string, string2, null, true));
        return new ComponentResult(applyPrimaryColor, null, null, null, null, null, null, null, items, false);
    }
}

/*
 * Renders one line of secondary-colored BODY_2 text whose message embeds an action phrase as a
 * clickable span, or nothing while a piece of component state is not loaded. render first creates
 * a state holder, an animation handle and two callbacks derived from that state, each inside its
 * own numbered scope. These calls all come before the null return, so every render makes the same
 * calls in the same sequence. The span's listener receives both callbacks and this component, and
 * the whole text box gets a separate click handler built from the animation handle.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionTextComponent extends BaseComponent {
    public boolean useAltText;
    public MigColorScheme colorScheme;
    public Function0 onDismiss;
    public Function3 onAction;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        // Validates the context argument before any scope is opened.
        Preconditions2.checkArgs(componentContext3, 0);
        // This scope is only left here when creating the state fails
        componentContext3.enterScope(83847683, 0);
        MutableStateHolder2 visible;
        try {
            visible = SpacingFactory.createDispatcher(componentContext3, new ValueProvider(45));
        } catch (Throwable e) {
            componentContext3.exitScope();
            throw e;
        }

        // Unlike the state scope above, this scope is closed in a finally block, so it is left
        // whether or not the handle is created.
        componentContext3.enterScope(83847684, 0);
        AnimatorController animation;
        try {
            animation = CallbackFactory4.createAnimationHandle(componentContext3, new ValueProvider(44));
        } finally {
            componentContext3.exitScope();
        }

        Function0 dismissCallback;
        // Both callbacks wrap the same state holder and differ only in the selector passed with it
        // (93 versus 94). As with the state, their scopes are closed here only when creation
        // throws.
        componentContext3.enterScope(83847685, 0);
        try {
            dismissCallback = DrawableFactory.createFunction(componentContext3, new SwitchFunction(visible, 93));
        } catch (Throwable e) {
            componentContext3.exitScope();
            throw e;
        }

        Function0 secondaryAction;
        componentContext3.enterScope(83847686, 0);
        try {
            secondaryAction = DrawableFactory.createFunction(componentContext3, new SwitchFunction(visible, 94));
        } catch (Throwable e) {
            componentContext3.exitScope();
            throw e;
        }

        // Returning null renders nothing; the check sits after all scoped calls so they run the
        // same way on every render.
        if (!StateUtils.isLoaded(visible)) {
            return null;
        }
        ClickableTextBuilder textBuilder = UiHelpers.getSecondaryService();
        // The action phrase is fetched once and used twice: as the argument of the message format
        // and as the text that becomes clickable.
        String actionText = StringResources2.getString(componentContext3, 2132018059);
        // useAltText only switches the message template; the clickable phrase stays the same in
        // both cases.
        int messageRes = this.useAltText ? 2132018057 : 2132018058;
        Context context = componentContext3.componentContext.androidContext;
        AlertBuilder alertBuilder = ListUtils.newAlertBuilder(context);
        alertBuilder.message(StringResources2.getStringWithArg(componentContext3, actionText, messageRes));
        MigColorScheme scheme = this.colorScheme;
        // buildSpannable gets the builder holding the full message, the clickable style built with
        // the listener and scheme, and the phrase that should carry that style.
        SpannableString text = AnimationFinisher.buildSpannable(alertBuilder,
                textBuilder.build(context, new ActionClickListener(13, secondaryAction, dismissCallback, this), scheme),
                actionText);
        TextStyle2 textStyle = TextStyle2.BODY_2;
        TextColor colorRole = TextColor.SECONDARY;
        // The box gets two size dimensions (XLARGE and the default medium) and its own click
        // handler, which is built from the animation handle and this component.
        ComponentBox box = BoxClicks.withClickHandler(
                BoxUtils.createModifierWithSizes(ComponentBox.EMPTY, Dimension2.of(SizeEnum.XLARGE),
                        DimensionDefaults.getMediumDimension()),
                new SwitchLambda(animation, this, 10), 0.0F, 0.0F);
        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_ACTION;
        VerticalAlignment vAlign = VerticalAlignment.TOP;
        return new TextComponent5(alignment, truncate, fontStyle, null, box, null, vAlign, colorRole, null, textStyle,
                scheme, null, null, text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true,
                true, true, false, false, false, false);
    }
}

/*
 * Renders a centred column with an image above a single line of secondary-coloured text. Three
 * gating options decide between a styled text view and a plain text view. Along the way it
 * remembers a value and a state holder, derives a result from the current selection, and builds
 * two callbacks over that shared state. Those callbacks and the remembered value are merged into
 * one click handler. Whether the state is set decides the root modifier: when set, the column is
 * clickable and long-clickable with a content description; otherwise it only fills the width and
 * carries an effect.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStateComponent4 extends BaseComponent {
    public FunctionTripleG options;
    public UserKey selection;
    public MigColorScheme colorScheme;
    public Function0 onClick;
    public Function4 visibilityCallback;

    @Override
    public Component render(ComponentContext4 c) {
        FunctionTripleG options = this.options;
        Context androidContext = c.componentContext.androidContext;
        boolean showStyledText = false;
        // Styled text is chosen only when the gate in options.second is on, the gate in
        // options.third is off, and options.first is not true. For example, second on and third on
        // gives plain text.
        if (GatingUtil.isEnabled(androidContext, options.second)
                && !GatingUtil.isEnabled(androidContext, options.third)
                && BoxedBooleans.isNotTrue(options.first)) {
            showStyledText = true;
        }
        // A failing guarded call closes the open section before the exception propagates.
        c.beginSection(-516791023, 0);
        RememberedValue rememberedValue;
        try {
            rememberedValue = RememberLambdas.remember(c, 144);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.beginSection(-516791022, 0);
        MutableStateHolder2 state;
        try {
            state = StateUtil.rememberState(c, RememberLambdas.create(145));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.beginSection(-516791021, 0);
        UserKey selection;
        Object selectionResult;
        try {
            // The current UserKey is the only key for the derived selection result.
            selection = this.selection;
            Object[] keys = {selection};
            selectionResult = ViewModelScopeLauncher.remember(c, this, keys, 31);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.beginSection(-516791020, 0);
        Function0 firstCallback;
        try {
            // Both callbacks wrap the same state holder that later decides which root modifier is
            // built.
            firstCallback = DrawableFactory.createCallback(c, new SwitchFunction(state, 95));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.beginSection(-516791019, 0);
        Function0 secondCallback;
        try {
            secondCallback = DrawableFactory.createCallback(c, new SwitchFunction(state, 96));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.beginSection(-516791018, 0);
        try {
            // This effect is keyed on both the selection and its derived result.
            EffectLambdas.runEffect(c, selectionResult, this, new Object[]{selection, selectionResult}, 61);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        c.endSection();
        c.beginSection(-516791017, 0);
        Function1 clickHandler;
        try {
            // The remembered handler combines both state callbacks, the remembered value and this
            // component into one function. That function becomes the outermost click handler when
            // the state is set.
            clickHandler = CallbackMemo.rememberFunction(c,
                    DispatchLambda7.create(firstCallback, rememberedValue, this, secondCallback, 25));
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        boolean stateSet = UiHelpers3.isSet(c, state);
        Modifier empty = Modifier.Companion;
        Modifier rootModifier;
        // When the state is set, the chain is built inside out: full width, minimum size, wrap
        // content, content description, click, long-click, and finally the combined handler.
        if (stateSet) {
            rootModifier = ModifierFactory2.onClick(ClickModifiers.onLongClick(ClickModifiers.onClick(
                    ModifierUtil.withContentDescription(Modifiers.wrapContent(
                            ModifierFactory2.withMinSize(LayoutModifiers.fillWidth(empty), StateUtil.defaultPadding())),
                            c, 2132018062),
                    HandlerLambda.create(this, selectionResult, 129), 0.0F, 0.0F),
                    HandlerLambda.create(this, selectionResult, 130), 0.0F, 0.0F), clickHandler);
        } else {
            Modifier base = LayoutModifiers.fillWidth(empty);
            RememberLambdas effect = RememberLambdas.create(143);
            // When the state is not set, the column only fills the width and carries an effect
            // whose key array has four slots.
            Object[] keys = CollectionUtils2.newObjectArray(4);
            rootModifier = ModifierEffects.withEffect(base, EffectKey.INSTANCE, keys, effect);
        }
        MigColorScheme scheme = colorScheme;
        // The secondary colour is resolved from the scheme and then used as the sole key for the
        // remembered drawable.
        int secondaryColor = scheme.Eps(AlignmentDefaults.SECONDARY);
        TextStyle2 textStyle = TextStyle2.META_1;
        String text = StringResources2.getString(c, 2132018063);
        c.beginSection(-516791016, 0);
        Drawable drawable;
        try {
            Object[] keys = {secondaryColor};
            drawable = DrawableMemo.remember(c, ValueLambdas.create(c, secondaryColor, 20), keys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        Alignment3 justify = Alignment3.CENTER;
        Alignment2 align = Alignment2.CENTER;
        Dimension2 spacing = Dimension2.of(Dimens.contentSpacing());
        ArrayList children = CollectionUtils2.newArrayList();
        // The drawable is added first, so it sits above the text in the column.
        ComponentFactory2.addDrawableItem(drawable,
                FlexModifiers.flexGrow(LayoutFactory.withSize(empty, Dimens.imageSize())), children, true);
        Component textComponent;
        if (showStyledText) {
            float textSize = TextStyleUtil.textSize(textStyle);
            Typeface typeface = UiFactory.loadTypeface(androidContext, textStyle);
            Integer textColor = scheme.Eps(TextColor.SECONDARY);
            // 57 by 18 dp are converted to pixels and passed as the styled text's width and
            // height, with a limit of one line.
            int width = ModifierUtil.dpToPixels(c, 57.0F);
            int height = ModifierUtil.dpToPixels(c, 18.0F);
            Modifier textModifier = FlexModifiers.flexGrow(empty);
            textComponent = new StyledTextComponent(typeface, textModifier, scheme, text, textColor, textSize, width,
                    height, 1, true);
        } else {
            TextColor textColorRole = TextColor.SECONDARY;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider defaultAction = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            // The plain text is limited to one line and truncated at the end.
            textComponent = new TextComponent(alignment, truncateAt, defaultAction, null, null, null,
                    verticalAlignment, textColorRole, null, textStyle, scheme, null, null, text, null, null, 1.0F,
                    0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false);
        }
        children.add(textComponent);
        return new ColumnComponent(rootModifier, spacing, null, null, null, justify, align, null, null, children,
                false);
    }
}

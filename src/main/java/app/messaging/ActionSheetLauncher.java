/*
 * Posts two items to a NoteEventSink in order: first a note event carrying an inset modifier and a
 * title-based dispatch, then an action button styled from the scope's theme tokens. The title must
 * not be blank, and the caller's function runs only through the button's callback.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class ActionSheetLauncher {
    public static final void showPollSheet(ComponentScope composeScope, NoteEventSink sink, String title, Function0 function, boolean boom) {
        Preconditions2.requireNotBlank(title);
        BaseStyle style = Modifier.Companion;
        Modifier modifier = ModifierFactory2.create(style);
        long spacing = DimensionUtils.getDefaultSpacing();
        Dimension2 topDimension = Dimension2.of(spacing);
        long smallSpacing = SpacingFactory.getSmallSpacing();
        // Default spacing goes in the first inset and small spacing in the second; the same pair
        // is reused for the button padding below.
        Modifier insetModifier = ModifierFactory2.withInsets(modifier, topDimension, Dimension2.of(smallSpacing));
        ActionDispatchLambda dispatch = new ActionDispatchLambda(title, 12);
        sink.post(new NoteEvent(insetModifier, dispatch));
        ColorRequest iconColor = ColorRequest.SECONDARY_ICON;
        int primaryColor = ItemBuilder.resolveColor(composeScope, ItemKind.PRIMARY_TEXT_COLOR, null);
        int secondaryColor = ItemBuilder.resolveColor(composeScope, ItemKind.SECONDARY_TEXT_COLOR, null);
        String labelText = StringResources2.getString(composeScope, 2132029135);
        // The resolved height is truncated to int.
        int height = (int) ItemBuilder.resolveSize(composeScope, SizeToken.BUTTON_HEIGHT);
        // The button bounds start again from Modifier.Companion, not from the inset modifier, so
        // the note insets do not apply to the button.
        Modifier buttonBounds = BoundsReader.readBounds(style);
        buttonBounds = ModifierFactory2.withWidth(buttonBounds, ItemBuilder.resolveTextSize(composeScope, TextSizeToken.TITLE_SIZE));
        buttonBounds = ModifierFactory2.withHeight(buttonBounds, ItemBuilder.resolveTextSize(composeScope, TextSizeToken.BODY_SIZE));
        buttonBounds = ModifierFactory2.withPadding(
                buttonBounds,
                ItemBuilder.resolveLineHeight(composeScope, LineHeightToken.BODY_LINE_HEIGHT),
                Dimension2.of(spacing),
                Dimension2.of(smallSpacing)
        );
        Integer boxedPrimaryColor = primaryColor;
        Integer boxedSecondaryColor = secondaryColor;
        // The caller's function is wrapped here with the fixed 163; boom is handed unchanged to
        // the button as its last argument.
        ThreadSummaryCallback callback = ThreadSummaryCallback.create(function, 163);
        ActionButton actionButton = new ActionButton(
                buttonBounds,
                iconColor,
                boxedPrimaryColor,
                boxedSecondaryColor,
                labelText,
                callback,
                height,
                1,
                boom
        );
        sink.post(actionButton);
    }
}

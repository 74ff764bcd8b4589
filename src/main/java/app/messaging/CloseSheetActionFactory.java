/*
 * Builds a close button for a bottom sheet: icon colors and size come from the scope's tokens, and
 * the caller's modifier is sized, styled and capped before the button wraps it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class CloseSheetActionFactory {
    public static final ActionButton buildCloseSheetAction(ComponentScope composeScope, Modifier baseModifier, Function0 function) {
        ColorRequest closeIcon = ColorRequest.CLOSE_BUTTON;
        int primary = ItemBuilder.resolveColor(composeScope, ItemKind.ICON_COLOR, null);
        // The pressed color is passed as the third ActionButton argument and the normal icon color
        // as the fourth.
        int secondary = ItemBuilder.resolveColor(composeScope, ItemKind.ICON_COLOR_PRESSED, null);
        int height = (int) ItemBuilder.resolveSize(composeScope, SizeToken.CLOSE_SIZE);
        TextSizeToken intConstant = TextSizeToken.HEADER_SIZE;
        long spacing = ItemBuilder.resolveFloatSize(composeScope, intConstant);
        // Each step wraps the previous modifier, so header size, then header text style, then a 25
        // max width, then spacing apply in that order.
        Modifier modifier = ComponentFactory2.applyFloatDimension(baseModifier, spacing);
        modifier = ItemBuilder.applyTextStyle(composeScope, modifier, intConstant);
        modifier = ModifierFactory2.withMaxWidth(modifier, Dimension2.of(25));
        ActionButton actionButton = new ActionButton(
                ModifierFactory2.withSpacing(modifier, AnalyticsLoggerFactory.createSpacing()),
                closeIcon,
                secondary,
                primary,
                "close current bottom sheet",
                RunnableFactoryTwo.create(function, 31),
                height,
                1,
                true
        );

        return actionButton;
    }
}

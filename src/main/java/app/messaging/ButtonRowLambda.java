/*
 * Lays out a row of rendered items followed by a fixed-size action button, sized against incoming
 * layout constraints. invoke receives a ComponentScope and SizeConstraints, converts
 * $buttonTotalWidthDp to pixels, and gives what remains of the maximum width to an inner row. That
 * inner row holds one rendered item for each RowModel in this$0.rowState.items. A ButtonComponent
 * themed from this$0.theme is appended after it. The outer row's justification depends on
 * rowState.mode, and both the row and the button use $onClick.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ButtonRowLambda extends LambdaBase implements BiInvokable {
    public final float $buttonTotalWidthDp;
    public final FriendAcceptKillSwitchCache this$0;
    public final String $extractedTextContent;
    public final Function0 $onClick;

    public ButtonRowLambda(FriendAcceptKillSwitchCache friendAcceptKillSwitchCache, String extractedTextContent, Function0 onClick, float buttonTotalWidthDp) {
        super(2);
        this.$buttonTotalWidthDp = buttonTotalWidthDp;
        this.this$0 = friendAcceptKillSwitchCache;
        this.$extractedTextContent = extractedTextContent;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ComponentScope scope = (ComponentScope) first;
        long constraints = ((SizeConstraints) second).mValue;
        Checks.checkParameter(scope, 0);
        float widthDp = this.$buttonTotalWidthDp;
        Context context = scope.mContext.androidContext;
        // Converts dp to pixels with display density: 96 dp at density 2.0 gives 192 px. The cast
        // truncates toward zero.
        int buttonWidth = (int) (widthDp * DisplayHelpers.getDisplayMetrics(context).density);
        int remaining = SizeConstraints.maxWidth(constraints) - buttonWidth;
        // Clamped at zero: a max width of 150 against a 192 px button gives -42, so the item row
        // gets width 0 instead of a negative value.
        int spacerWidth = remaining < 0 ? 0 : remaining;
        // Any nonzero mode uses SPACE_BETWEEN; mode 0 packs the children at the start.
        Alignment2 justify = this.this$0.rowState.mode.intValue() != 0 ? Alignment2.SPACE_BETWEEN : Alignment2.FLEX_START;
        Alignment3 align = Alignment3.CENTER;
        Modifier empty = Modifier.Companion;
        Float zero = 0.0F;
        // The outer row gets a click action from $onClick plus the extracted text. The button
        // below wraps the same onClick with a different int argument.
        Modifier rowModifier = StyleHelpers.withButtonTextAfter(ClickAction.wrapWithLambda(Modifiers.withSize(empty, null, null, zero, null), this.$onClick, 65), this.$extractedTextContent);
        FriendAcceptKillSwitchCache friendAcceptKillSwitchCache = this.this$0;
        Function0 onClick = this.$onClick;
        ArrayList children = Boxes.newArrayList();
        Modifier spacerModifier = SizeStyles.withWidth(empty, spacerWidth);
        ArrayList items = Boxes.newArrayList();
        // Rows are rendered in list order, and any row the factory returns null for is dropped.
        // The inner row can therefore have fewer children than rowState.items, and none when the
        // list is empty.
        for (RowModel row : (List<RowModel>) friendAcceptKillSwitchCache.rowState.items) {
            RowItemFactory factory = friendAcceptKillSwitchCache.itemRenderer;
            ThreadFlags threadFlags = row.flags;
            ItemList itemList = friendAcceptKillSwitchCache.itemList;
            RenderedItem rendered = factory.createWithFlags(context, friendAcceptKillSwitchCache.session, threadFlags, itemList, 0, 0, 0, false, false, true, false, false);
            if (rendered != null) {
                items.add(rendered);
            }
        }
        // The inner item row is added first, so the button always comes after it.
        children.add(new RowComponent(spacerModifier, null, null, null, null, null, null, null, null, items, false));
        float buttonSize = DesignTokens.getSpacing(scope, SpacingToken.BUTTON_SIZE);
        float iconSize = DesignTokens.getSpacing(scope, SpacingToken.ICON_SIZE);
        float inset;
        // With a positive icon size the inset is half the leftover space: button 40 and icon 24
        // give 8, and an icon wider than the button gives 0. Otherwise the inset is one eighth of
        // the button size, so 40 gives 5.
        if (iconSize > 0.0F) {
            inset = (buttonSize - iconSize) / 2.0F;
            if (inset < 0.0F) {
                inset = 0.0F;
            }
        } else {
            inset = buttonSize / 8.0F;
        }
        ColorRequest colorRequest = ColorRequest.DEFAULT_REQUEST;
        String string = StringResources.getString(scope, 2132028958);
        ColorToken textToken = ColorToken.TEXT_COLOR;
        String themeName = friendAcceptKillSwitchCache.theme.themeName;
        // Text and background colours are both resolved under the same theme name.
        int colorValue = DesignTokens.getColorValue(scope, textToken, themeName);
        int colorValue2 = DesignTokens.getColorValue(scope, ColorToken.BACKGROUND_COLOR, themeName);
        Modifier buttonModifier = SizeStyles.withSize(Modifiers.withAlignSelf(LayoutModifiers.withPadding(StyleHelpers.withShape(Modifiers.withSize(empty, null, zero, zero, null), Shapes.rounded(8.0F)), Dimension.ofDp(inset)),
                align), buttonSize);
        Integer backgroundColor = colorValue2;
        Integer textColor = colorValue;
        ClickAction clickAction = ClickAction.create(onClick, 64);
        // Passes half the button size, truncated to int, as an argument: 40 gives 20.
        children.add(new ButtonComponent(buttonModifier, colorRequest, backgroundColor, textColor, string, clickAction, (int) (buttonSize / 2.0F), 1, true));
        return new RowComponent(rowModifier, null, null, null, null, align, justify, null, null, children, false);
    }
}

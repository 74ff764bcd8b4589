/*
 * Builds the content of a bad-suggestion feedback sheet: a header with a close action bound to the
 * sheet, then a padded block with a title and a body text. createColors nests three stack
 * containers, and the outer one holds the header followed by the content block. The title and body
 * strings are taken as given and passed straight to the text components.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.messaging.business.ui.pill.feedback.CsmBadSuggestionReasonsBottomSheet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class BadSuggestionReasonsContent implements BottomSheetContent {
    public final CsmBadSuggestionReasonsBottomSheet sheet;
    public final String titleText;
    public final String bodyText;

    public BadSuggestionReasonsContent(CsmBadSuggestionReasonsBottomSheet sheet, String titleText, String bodyText) {
        this.sheet = sheet;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    public final Component2 createColors(UiContext context, MigColorScheme colorScheme) {
        // One flag is computed here and reused for the animation-related arguments of both text
        // components, so title and body always agree.
        boolean animated = UiHelpers.isAnimated(context, colorScheme);
        HeaderAction action = HeaderAction.CLOSE;
        // The close handler is bound to the sheet instance passed in, so closing acts on that
        // sheet rather than on anything this class owns.
        TaskDispatcher3 onClose = TaskDispatcher3.create(this.sheet, 28);
        HeaderModel headerModel = new HeaderModel(action, onClose, null, null, null, false);
        Component2 header = new HeaderSpec(headerModel).createColors(context, colorScheme);
        String title = this.titleText;
        String body = this.bodyText;
        LayoutStyleCompanion baseStyle = LayoutStyle.Companion;
        // The header is put in the list first, so it renders above the content block.
        ArrayList children = ListUtils.newListWith(header);
        // Padding start and top come from the spacing factory, so the block lines up with other
        // sheets that use the same values.
        LayoutStyle contentStyle = StyleUtils.paddingPair(baseStyle,
                SpacingFactory.getPaddingStart(),
                SpacingFactory.getPaddingTop());
        ArrayList contentChildren = CollectionUtils.newList();
        TextStyle2 titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
        TextColor titleColor = TextColor.PRIMARY;
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        TypefaceSpec typeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The title uses the emphasized title style and primary color, and it is truncated at the
        // end if it is too long.
        contentChildren.add(new StyledText(textAlignment, ellipsize, typeface, null, null, null, verticalAlignment,
                titleColor, null, titleStyle, colorScheme, null, null, title, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, animated, false, animated, false, false,
                false, false));
        // The body gets its own box with the default padding, which indents it from the title
        // inside the content block.
        LayoutStyle bodyBoxStyle = SpacingFactory.createBox(baseStyle, Spacings.getDefaultPadding());
        ArrayList bodyChildren = CollectionUtils.newList();
        TextStyle2 bodyStyle = TextStyle2.BODY_2;
        TextColor bodyColor = TextColor.SECONDARY;
        // This matches the title's arguments except for the style and color, which use body style
        // with secondary color so the body reads as subordinate text.
        bodyChildren.add(new StyledText(textAlignment, ellipsize, typeface, null, null, null, verticalAlignment,
                bodyColor, null, bodyStyle, colorScheme, null, null, body, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, animated, false, animated, false, false,
                false, false));
        contentChildren.add(new StackContainer(bodyBoxStyle, null, null, null, null, null, null, null, bodyChildren,
                false));
        children.add(new StackContainer(contentStyle, null, null, null, null, null, null, null, contentChildren,
                false));
        // Resulting tree: outer stack holding the header and a content stack, which holds the
        // title and a body stack containing the body text.
        return new StackContainer(baseStyle, null, null, null, null, null, null, null, children, false);
    }
}

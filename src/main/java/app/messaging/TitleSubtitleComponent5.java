/*
 * Renders a clickable column with a title in the secondary colour, a subtitle in the primary
 * colour, and an accent-coloured icon item. Small vertical padding and an action wrapper built
 * from this component are applied to the column's box.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TitleSubtitleComponent5 extends BaseComponent {
    public final Function0 action;
    public final CharSequence subtitle;
    public final CharSequence title;

    public TitleSubtitleComponent5(CharSequence title, CharSequence subtitle, Function0 action) {
        // Only the subtitle is checked here. title and action are stored as given and may be null.
        Preconditions2.checkNotNull(subtitle);
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override // app.messaging.BaseComponent
    public Component render(ComponentState state) {
        Preconditions2.checkArgs(state, 0);
        ComponentBox empty = ComponentBox.EMPTY;
        ComponentBox onClick = ActionLambda.wrapWithFlow(BoxUtils.paddingVertical(empty, SpacingFactory.smallSpacing()), this, 45);
        ArrayList newList = CollectionFactory.newList();
        // The title gets the default weight, so it takes the space left over by its siblings.
        newList.add(new TextComponent2(null, BoxBuilder.flex(empty, null, ProviderFactory.defaultWeight(), null, null), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.TEXT_SECONDARY, ContentAlignment.START, BoundingBox.INSTANCE, this.title, null, null, null, null, 0, 0, 0, false, false, false, false));
        // This passes 1 in the same argument position where the summary text in
        // ThreadAiPromptComponent passes its maxLines, so the subtitle is capped at one line.
        newList.add(new TextComponent2(null, BoxUtils.marginEnd(empty, SpacingFactory.mediumSpacing()), TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.TEXT_PRIMARY, ContentAlignment.END, BoundingBox.INSTANCE, this.subtitle, null, null, null, null, 1, 0, 0, false, false, false, false));
        // Appends the icon item to the same list, with the accent colour resolved to an int.
        ViewHelpers.addIndexedItem(UiFactory.applyLongBits(empty, Clock4.halfSize()), IconType2.DEFAULT, ColorResolver3.resolveInt(state, ColorToken.ACCENT, null), newList);
        return new ColumnComponent(onClick, null, null, null, null, Alignment3.CENTER, null, null, null, newList, false);
    }
}

/*
 * Lays out a column with an optional header component followed by an EmojiPickerComponent2
 * labelled with title, whose selection calls action. Both title and action must be set; each is
 * checked before the picker is built.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FunctionSectionRenderer extends BaseComponent {
    public Component header;
    public String title;
    public Function1 action;

    @Override
    public Component render(ComponentContext4 componentContext) {
        ComponentBox columnModifier = ModifierFactory2.wrap(ComponentBox.EMPTY);
        ArrayList arrayListNewArrayList = CollectionUtils2.newArrayList();
        Component component = this.header;
        // A null header is left out, so the column then holds only the picker.
        if (component != null) {
            arrayListNewArrayList.add(component);
        }
        String labelText = this.title;
        Function1 onAction = this.action;
        Preconditions2.checkNotNull(labelText);
        Preconditions2.requireNonNull(onAction);
        EmojiPickerComponent2 emojiPickerComponent2 = new EmojiPickerComponent2();
        emojiPickerComponent2.labelText = labelText;
        emojiPickerComponent2.onSelect = onAction;
        // The volatile write follows both picker field assignments, ordering those stores before
        // the picker is added to the column.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        arrayListNewArrayList.add(emojiPickerComponent2);
        return ListUtils.createColumn(columnModifier, arrayListNewArrayList);
    }
}

/*
 * Models a titled, flaggable list of text entries, wrapping each node of the entry collection from
 * ModelListUtils as TextNode5.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class TextList3 extends BaseModel2 implements TextEntryList {
    @Override
    public String getListTitle() {
        return ModelRuntime.getStringValue(-77796550);
    }

    @Override
    public boolean isFlagged() {
        // The flag is the has_next_page field, read through MessagingUiHelpers.hasFlag.
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public ImmutableList getTextEntries() {
        AbstractCollection nodes = ModelListUtils.getNodeCollection(this);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // New TextNode5 wrappers are built in iteration order on every call, and copyOf makes
            // the returned list unmodifiable.
            items.add(new TextNode5(node));
        }
        return ImmutableList.copyOf(items);
    }

    public TextList3(ElementNode elementNode) {
        super(elementNode);
    }
}

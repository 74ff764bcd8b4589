/*
 * Converts a raw list field into an immutable list of SuggestionWrapper views, built again on
 * every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SuggestionListNode2 extends BaseModel2 implements SuggestionListView {
    @Override
    public ImmutableList getSuggestions() {
        final AbstractCollection listField = modelRuntime.getListField(-351357661);
        final AbstractCollection listFor = ListCopier2.newListFor(listField);
        final Iterator iterator = listField.iterator();
        while (iterator.hasNext()) {
            // Each element is wrapped without inspection, so entries of every kind reach the
            // result; filtering by getKind is left to the caller.
            listFor.add(new SuggestionWrapper(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(listFor);
    }

    public SuggestionListNode2(ElementNode node) {
        super(node);
    }
}

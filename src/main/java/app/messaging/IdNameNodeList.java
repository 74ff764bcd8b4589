/*
 * Builds the warnings list by wrapping every element of a keyed collection in an IdNameNodeHolder,
 * keeping iteration order, and freezes the result as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdNameNodeList extends BaseModel2 implements WarningListProvider {
    @Override
    public final ImmutableList getWarnings() {
        AbstractCollection collection = ModelRuntime.getCollection(-1525319953);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // Each warning sits one level above a name pair: callers reach it through
            // IdNameNodeHolder.getLevel, which may return null.
            mutableCopy.add(new IdNameNodeHolder(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public IdNameNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}

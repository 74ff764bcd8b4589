/*
 * Exposes two keyed labels and an immutable list that wraps each element of a keyed collection as
 * a DetailHolder4, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelNode3 extends BaseModel2 implements LabelNodeProvider {
    @Override
    public final String getLabelA() {
        return ModelRuntime.getString(-1380242724);
    }

    @Override
    public final String getLabelB() {
        return ModelRuntime.getString(766420116);
    }

    @Override
    public final ImmutableList getLabels() {
        AbstractCollection collection = ModelRuntime.getCollection(1112901213);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // Each entry reaches its VersionedPayloadNode only through DetailHolder4.getError, so
            // list entries are holders rather than payloads, and they are rebuilt on each call.
            mutableCopy.add(new DetailHolder4(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public LabelNode3(ElementNode elementNode) {
        super(elementNode);
    }
}

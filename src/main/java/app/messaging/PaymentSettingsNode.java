/*
 * Wraps a backing element as payment settings: a display-name string, a list of items and an
 * optional default item, each read by its own key from ModelRuntime. Nothing is cached, so every
 * call reads the element again and builds fresh wrapper objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PaymentSettingsNode extends BaseModel2 implements PaymentSettingsApi {
    public PaymentSettingsNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getDisplayName() {
        return ModelRuntime.getStringField(1746464963);
    }

    @Override
    public ImmutableList getItems() {
        // Each element of the keyed node list is wrapped in a CaptionHolder4, one wrapper per node
        // in iteration order.
        AbstractCollection nodes = ModelRuntime.getNodeList(-1354792126);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new CaptionHolder4(node));
        }
        // copyOf returns an immutable snapshot of the collected wrappers, and an empty node list
        // gives an empty list.
        return ImmutableList.copyOf(result);
    }

    @Override
    public UriHolderA getDefaultItem() {
        // A null lookup means there is no default item, and that null is passed straight to the
        // caller.
        ElementNode node = ModelRuntime.getChildNode(804201975);
        if (node != null) {
            return new LinkUri(node);
        }
        return null;
    }
}

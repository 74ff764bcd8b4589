/*
 * Holds a replaceable list starting empty, a fresh CollectionFactory sentinel value, and a null
 * StateNode.
 */
package app.messaging;

import java.util.List;

public final class ListStateHolder3 {
    public List items = CollectionFactory.newArrayList();
    public Object value = CollectionFactory.newSentinel();
    public StateNode node;

}

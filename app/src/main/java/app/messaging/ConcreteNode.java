/*
 * A GraphQL node read in its concrete form. Its implementers read one of two shapes: the
 * named-node child (ConcreteNodeWrapper), or the item/icon list under key -1249474914 with a
 * summary or pill text (GraphQlTreeModel32 from the tree, PillPayloadWrapper from the element).
 * Each gives the members it reads; the others give nothing.
 */
package app.messaging;

public interface ConcreteNode {
    default NamedNodeInterface getConcreteNode() {
        return null;
    }

    default ItemListModel7 getItemList() {
        return null;
    }

    default String getSummary() {
        return null;
    }

    default ItemListModel7 getIconList() {
        return null;
    }

    default String getPillText() {
        return null;
    }
}

/*
 * An edge holding one list item, which models read as getItemRef or getAction (the same field), so
 * each name hands on to its pair.
 */
package app.messaging;

public interface ItemRefHolder3 extends GraphQlNodeMarker {
    default ListItem8 getItemRef() {
        return getAction();
    }

    default ListItem8 getAction() {
        return getItemRef();
    }
}

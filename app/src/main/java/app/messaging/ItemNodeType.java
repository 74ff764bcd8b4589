/*
 * An item node: its detail list, its kind, its label and its id. Its nodes read the first three
 * under two names each (readDetailList/getRefList, readKind/getRefStatus, readLabel/getRefLabel),
 * so each hands on to its pair.
 */
package app.messaging;

public interface ItemNodeType extends GraphQlNodeMarker {
    default ListSource readDetailList() {
        return getRefList();
    }

    default ListSource getRefList() {
        return readDetailList();
    }

    default Enum<?> readKind() {
        return getRefStatus();
    }

    default Enum<?> getRefStatus() {
        return readKind();
    }

    default String readLabel() {
        return getRefLabel();
    }

    default String getRefLabel() {
        return readLabel();
    }

    String getId();
}

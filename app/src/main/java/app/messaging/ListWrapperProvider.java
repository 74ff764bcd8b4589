/*
 * Outer link to a ListSource3 or a link list source; both default to null.
 */
package app.messaging;

public interface ListWrapperProvider extends GraphQlNodeMarker {
    default ListSource3 getListSource() {
        return null;
    }

    default LinkListSource getLinkListWrapper() {
        return null;
    }
}

/*
 * A location's (or a view's) details: start, end, value, contact, status and id. LocationDetail and
 * ViewItemDetails read the same keys under other names, so each name hands on to its pair.
 */
package app.messaging;

public interface LocationDetailType extends GraphQlNodeMarker {
    default String readStart() {
        return getViewTitle();
    }

    default String getViewTitle() {
        return readStart();
    }

    default String readEnd() {
        return getViewSubtitle();
    }

    default String getViewSubtitle() {
        return readEnd();
    }

    default String readValue() {
        return getViewText();
    }

    default String getViewText() {
        return readValue();
    }

    default UriIdHolder readContact() {
        return getViewUri();
    }

    default UriIdHolder getViewUri() {
        return readContact();
    }

    default Enum<?> readStatus() {
        return getViewType();
    }

    default Enum<?> getViewType() {
        return readStatus();
    }

    String getId();
}

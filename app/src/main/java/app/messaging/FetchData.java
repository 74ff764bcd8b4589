package app.messaging;

/**
 * The data of a fetch: its details. Callers read them as getDetails; the price model gives them as
 * getPriceWrapper and the status model as getStatusWrapper, which these hand on to.
 */
public interface FetchData extends GraphQlNodeMarker {
    default FetchDetails getDetails() {
        return getPriceWrapper();
    }

    default FetchDetails getPriceWrapper() {
        return getStatusWrapper();
    }

    default FetchDetails getStatusWrapper() {
        return getPriceWrapper();
    }
}

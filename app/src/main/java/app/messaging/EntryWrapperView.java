package app.messaging;

/**
 * A GraphQL node with: payload, entry wrapper. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface EntryWrapperView extends GraphQlNodeMarker {
    default PayloadEntryView getPayload() {
        return null;
    }

    default PayloadEntryView getEntryWrapper() {
        return null;
    }
}

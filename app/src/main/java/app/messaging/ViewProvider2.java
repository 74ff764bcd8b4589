/*
 * getEntryHolder falls through to getView, which is null unless overridden.
 */
package app.messaging;

public interface ViewProvider2 extends GraphQlNodeMarker {
    default EntryHolder getEntryHolder() {
        return getView();
    }

    default EntryHolder getView() {
        return null;
    }
}

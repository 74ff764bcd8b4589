/*
 * Groups an event sink, two stores and a tab set passed in by the caller. The set is stored as
 * given, not copied, so later changes to it show through.
 */
package app.messaging;

public final class TabBarBindings {
    public final EventSink eventSink;
    public final PrimaryStore primaryStore;
    public final SecondaryStore secondaryStore;
    public final java.util.Set sessionTabs;

    public TabBarBindings(EventSink eventSink, PrimaryStore primaryStore, SecondaryStore secondaryStore, java.util.Set set) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.eventSink = eventSink;
        this.sessionTabs = set;
    }
}

/*
 * Serves as the entry point for event data: the static readNestedTree builds an EventWrapper from
 * this tree.
 */
package app.messaging;

public final class EventRoot extends GraphQlTree implements EventRootFields {
    public EventRoot(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public EventWrapperFields getEvent() {
        return (EventWrapperFields) GraphQlTree.getNestedTree(this, EventWrapper.class, 629403161);
    }
}

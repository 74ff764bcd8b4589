/*
 * A status node: its state is an enum field (key 433215887) that StatusValue reads as a
 * StatusState and ThreadStatus2 as a ThreadStatusEnum2; the string under key 3355 is read and
 * dropped, as clearStatus by one and reset by the other, so each hands on to its pair.
 */
package app.messaging;

public interface StatusValueView extends GraphQlNodeMarker {
    Object getState();

    default void clearStatus() {
        reset();
    }

    default void reset() {
        clearStatus();
    }
}

/*
 * The interface that ThreadDataHolder3 and StatusBlockRef implement under this name, with the
 * methods they override; where they name one method two ways, each name hands on to the other, and
 * each implementer overrides one of them.
 */
package app.messaging;

public interface StatusBlockRefView {
    default StatusBlockView getThreadData() {
        return getStatusWrapper();
    }

    default StatusBlockView getStatusWrapper() {
        return getThreadData();
    }
}

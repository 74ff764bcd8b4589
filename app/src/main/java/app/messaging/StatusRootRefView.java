/*
 * The interface that StatusRootRef and ThreadParticipantsRoot implement under this name, with the
 * methods they override; where they name one method two ways, each name hands on to the other, and
 * each implementer overrides one of them.
 */
package app.messaging;

public interface StatusRootRefView extends GraphQlNodeMarker {
    default StatusWrapperView getStatusRoot() {
        return getParticipantsHolder();
    }

    default StatusWrapperView getParticipantsHolder() {
        return getStatusRoot();
    }
}

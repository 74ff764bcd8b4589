package app.messaging;

/**
 * One edge of an audience window: it leads to an audience candidate, which one kind of edge
 * gives as asLinked and another as getCandidate.
 */
public interface AudienceWindowEdge {
    default AudienceCandidate asLinked() {
        return null;
    }

    default AudienceCandidate getCandidate() {
        return null;
    }

    /** The edge's candidate, whichever way this edge gives it. */
    default AudienceCandidate getNode() {
        AudienceCandidate linked = asLinked();
        return linked != null ? linked : getCandidate();
    }
}

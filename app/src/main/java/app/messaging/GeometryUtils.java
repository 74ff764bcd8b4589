/*
 * Static helpers that the audience and item models share; each does what its name says.
 */
package app.messaging;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    /**
     * An audience edge's candidate: its node child, else the edge's own tree, read as an audience
     * candidate (as ElementNode.getCandidate reads an element model's edge).
     */
    public static AudienceCandidate toAudienceCandidate(GraphQlTree edge) {
        return (AudienceCandidate) edge.fragment(DetailedNode.class, 0, "node", "candidate");
    }
}

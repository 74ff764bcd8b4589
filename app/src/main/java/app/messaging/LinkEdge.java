package app.messaging;

/**
 * Edge leading to a LinkNode27 and its region value.
 */
public interface LinkEdge extends GraphQlNodeMarker {
    default LinkNode27 getNode() {
        return null;
    }

    default LinkNode27 getLink() {
        return null;
    }
}

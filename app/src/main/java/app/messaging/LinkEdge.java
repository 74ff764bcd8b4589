package app.messaging;

/**
 * Edge leading to a LinkNode27 and its region value.
 */
public interface LinkEdge extends GraphQlNodeMarker {
    LinkNode27 getNode();

    default LinkNode27 getLink() {
        return null;
    }
}

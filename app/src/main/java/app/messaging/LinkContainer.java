package app.messaging;

public interface LinkContainer extends GraphQlNodeMarker {
    /**
     * Two calls reach the text: getLink, then getLinkText.
     */
    default LinkHolder4 getLink() {
        return null;
    }

    default BooleanFlag6 getMemberFlag() {
        return null;
    }
}

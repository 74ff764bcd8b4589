package app.messaging;

public interface TimeHolder2 extends GraphQlNodeMarker {
    /**
     * The time comes wrapped in a TimeInfo rather than as a raw long.
     */
    default TimeInfo getTimeInfo() {
        return null;
    }

    /** The titled list of text entries this node holds. */
    default TextEntryList getTextList() {
        return null;
    }

    /** The body node that BodyWrapper holds. */
    default BodyHolder3 getBodyHolder() {
        return null;
    }
}

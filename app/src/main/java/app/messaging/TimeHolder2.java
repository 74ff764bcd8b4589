package app.messaging;

public interface TimeHolder2 extends GraphQlNodeMarker {
    /**
     * The time comes wrapped in a TimeInfo rather than as a raw long.
     */
    default TimeInfo getTimeInfo() {
        return null;
    }
}

package app.messaging;

/**
 * A GraphQL node with: timer.
 */
public interface TimerSource extends GraphQlNodeMarker {
    LevelEnum getTimer();
}

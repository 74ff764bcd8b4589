package app.messaging;

/**
 * A player's seek controls: back and forward.
 */
public interface SeekApi extends GraphQlNodeMarker {
    void seekBack();

    void seekForward();
}

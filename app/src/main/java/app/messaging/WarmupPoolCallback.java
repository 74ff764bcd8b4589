package app.messaging;

/**
 * What its implementers give: clean up pool, warm up player.
 */
public interface WarmupPoolCallback {
    void cleanUpPool();

    void warmUpPlayer();
}

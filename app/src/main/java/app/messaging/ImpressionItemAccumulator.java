package app.messaging;

/**
 * Gathers the impressions of picker rows; while inactive (after a row is picked) it takes no more.
 */
public class ImpressionItemAccumulator {
    public volatile boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}

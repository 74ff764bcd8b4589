package app.messaging;

/**
 * What its implementers give: available.
 */
public interface RewardState {
    boolean isAvailable();
}

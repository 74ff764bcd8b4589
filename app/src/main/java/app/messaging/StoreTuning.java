/*
 * Holds the default checkpoint limit of twelve, which the traced factory passes to store creation.
 */
package app.messaging;

public abstract class StoreTuning {
    public static final Integer DEFAULT_CHECKPOINT_LIMIT = 12;
}

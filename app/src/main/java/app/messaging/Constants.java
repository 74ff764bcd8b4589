/*
 * Exposes DefaultConstants.INSTANCE through the interface's own INSTANCE field, set when the
 * interface initializes.
 */
package app.messaging;

public interface Constants {
    public static final Constants INSTANCE = DefaultConstants.INSTANCE;
}

/*
 * Pairs a ModelHandle with a boolean that starts false.
 */
package app.messaging;

public final class ModelHandleFlagHolder {
    public ModelHandle modelHandle;
    public boolean flag;
}

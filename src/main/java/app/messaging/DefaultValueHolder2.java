/*
 * Aliases DefaultDispatchers.DEFAULT as a MutableStateHolder2 constant, read at class load.
 */
package app.messaging;

public abstract class DefaultValueHolder2 {
    public static final MutableStateHolder2 value = DefaultDispatchers.DEFAULT;
}

/*
 * Holds one OptionsState built with its no-argument constructor at class load.
 */
package app.messaging;

public abstract class EmptyOptionsStateHolder {
    public static final OptionsState instance = new OptionsState();
}

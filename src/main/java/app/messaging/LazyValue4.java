/*
 * A value computed on first use and kept.
 */
package app.messaging;

public interface LazyValue4 {
    Object getValue();

    boolean isInitialized();
}

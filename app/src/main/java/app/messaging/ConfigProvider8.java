/*
 * The hero player's prefetch config: whether a prefetch is to be skipped.
 */
package app.messaging;

public interface ConfigProvider8 {
    boolean shouldSkip();
}

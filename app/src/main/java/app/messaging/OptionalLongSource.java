/*
 * Exposes a boxed Long value together with a separate isEmpty flag.
 */
package app.messaging;

public interface OptionalLongSource {
    Long getLongValue();

    boolean isEmpty();
}

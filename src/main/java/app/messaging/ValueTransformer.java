/*
 * Transforms Objects, either on their own or with a SaverScope as context.
 */
package app.messaging;

public interface ValueTransformer {
    Object transformValue(Object obj);

    Object transformWith(SaverScope saverScope, Object obj);
}

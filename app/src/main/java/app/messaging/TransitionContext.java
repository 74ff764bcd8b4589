/*
 * What set off a fetch of the subscription's active benefits: a warm start of the app, or a
 * request on demand. Its name goes into the fetch's performance marker and failure log.
 */
package app.messaging;

public enum TransitionContext {
    WARM_START,
    ON_DEMAND
}

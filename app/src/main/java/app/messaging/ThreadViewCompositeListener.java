/*
 * Joins thread capability, state and lifecycle listener contracts into one type.
 */
package app.messaging;

public interface ThreadViewCompositeListener extends
        ThreadCapabilities,
        ThreadStateListener4,
        ThreadLifecycleListener2 {
}

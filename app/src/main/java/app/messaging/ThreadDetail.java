/*
 * The interface that ThreadDetailNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ThreadDetail {
    String getDebugId();
    String getThreadLabel();
}

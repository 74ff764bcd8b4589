/*
 * Decides whether a VideoRequest is allowed, and can be reset.
 */
package app.messaging;

public interface VideoRequestGate {
    boolean isAllowed(VideoRequest videoRequest);

    void reset();
}

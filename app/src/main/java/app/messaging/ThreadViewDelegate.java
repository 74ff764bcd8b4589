/*
 * The delegate that a thread view hands its rendering and its hosted fragments to.
 */
package app.messaging;

public interface ThreadViewDelegate {
}

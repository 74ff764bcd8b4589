/*
 * The delegate that a MediaSourceDelegateHolder keeps for a media source.
 */
package app.messaging;

public interface MediaSourceDelegate {
}

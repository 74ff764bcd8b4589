/*
 * Composer callbacks: onSend takes three strings, and onTargetSelected takes a ComposerTarget and
 * a thread id.
 */
package app.messaging;

public interface ComposerCallback3 {
    void onSend(String text, String imageUrl, String ratingSticker);
    void onCompose();
    void onTargetSelected(ComposerTarget target, String threadId);
}

/*
 * Checked exception for quick promotion errors that carries only a message.
 */
package app.messaging;

public final class QuickPromotionException extends Exception {
    public QuickPromotionException(String message) {
        super(message);
    }
}

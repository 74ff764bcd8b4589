/*
 * Maps a sender/receiver code to its name; n must be non-null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class SenderReceiverTypeNames {
    @NeverInline
    public static String senderReceiverTypeName(final Integer n) {
        // Codes 0, 1 and 2 are named explicitly. Every other value, including negatives, yields
        // "RECEIVER_P2U".
        return switch (n) {
            default -> "RECEIVER_P2U";
            case 0 -> "SENDER_P2P";
            case 1 -> "SENDER_P2U";
            case 2 -> "RECEIVER_P2P";
        };
    }
}

/*
 * The in-app browser's FBPay config: whether the payment preview is on.
 */
package app.messaging;

public interface FbPayConfig {
    boolean isPreviewEnabled();
}

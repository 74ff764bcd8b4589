/*
 * What the thread view knows of its thread for the title bar's QR scanner button and tooltips:
 * the other user of the thread, when there is one.
 */
package app.messaging;

import com.facebook.user.model.User;

public class QrScannerHelper {
    public User user;
}

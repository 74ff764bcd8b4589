/*
 * Handles a QrScanResult with a QrScannerHelper, either with a user session and a flag or without
 * them, and can be cleared.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface QrScanHandler {
    void clear();

    void handle(FbUserSession fbUserSession, QrScannerHelper qrScannerHelper, QrScanResult qrScanResult, boolean flag);

    void handleResult(QrScannerHelper qrScannerHelper, QrScanResult qrScanResult);
}

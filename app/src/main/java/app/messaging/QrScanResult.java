/*
 * What a QR code scan gave, as QrScanHandler handles it. Its members come with the callers that
 * use them.
 */
package app.messaging;

public class QrScanResult {
}

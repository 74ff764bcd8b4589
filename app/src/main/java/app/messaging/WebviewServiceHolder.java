/*
 * Immutable pair of the webview service and an endpoint string, stored exactly as passed to the
 * constructor.
 */
package app.messaging;

import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;

public final class WebviewServiceHolder {
    public final QuicksilverWebviewService service;
    public final String endpoint;

    public WebviewServiceHolder(QuicksilverWebviewService quicksilverWebviewService, String str) {
        this.service = quicksilverWebviewService;
        this.endpoint = str;
    }
}

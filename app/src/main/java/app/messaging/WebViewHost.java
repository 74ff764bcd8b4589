package app.messaging;

/**
 * Hosts a WebView whose page hands its HTML through HtmlBridge; the listener set here receives it.
 * The bridge reads the field on whatever thread the script calls from, so it is volatile.
 */
public class WebViewHost {
    public volatile HtmlListener htmlListener;
}

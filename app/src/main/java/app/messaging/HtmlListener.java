package app.messaging;

/**
 * Receives the HTML that a page's script hands to HtmlBridge. It may be called on any thread.
 */
public interface HtmlListener {
    void onHtml(String html);
}

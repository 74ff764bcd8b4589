/*
 * Request fields with a RequestSettings created per builder and enabled at once; body, title and
 * items start null.
 */
package app.messaging;

import java.util.ArrayList;

public final class RequestBuilder7 {
    public String body;
    public ArrayList items;
    public RequestSettings settings;
    public String title;

    public RequestBuilder7() {
        RequestSettings requestSettings = new RequestSettings();
        requestSettings.enabled = true;
        this.settings = requestSettings;
    }
}

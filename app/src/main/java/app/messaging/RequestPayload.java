/*
 * Mutable payload fields; both constructors leave every field at its Java default, false or null.
 */
package app.messaging;

import java.util.ArrayList;

public final class RequestPayload {
    public boolean enabled;
    public StringPair3 header;
    public PayloadSource source;
    public String title;
    public String url;
    public ArrayList items;

    public RequestPayload() {
    }

    public RequestPayload(int i) {
    }
}

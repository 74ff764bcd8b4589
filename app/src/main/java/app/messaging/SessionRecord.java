/*
 * Carries a source, a destination, display strings, a token, a URL and a nullable boxed expiry in
 * milliseconds, all as public fields set after construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionRecord extends DataClassSuper {
    public ProgressReporter2 source;
    public MessageTarget destination;
    public Long expiresAtMs;
    public String label;
    public String subtitle;
    public String title;
    public String token;
    public String url;

    public SessionRecord() {
        super(0);
    }
}

/*
 * An app of the family that credentials and accounts are shared with, known by its app name.
 * ALL lists every kind, in declaration order.
 */
package app.messaging;

import java.util.List;

public enum AppKind {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final List ALL = List.of(values());

    public final String appName;

    AppKind(String appName) {
        this.appName = appName;
    }
}

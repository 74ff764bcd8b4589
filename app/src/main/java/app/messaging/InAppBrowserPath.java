/*
 * Holds a PrefKey for "in_app_browser/" in the default namespace.
 */
package app.messaging;

public abstract class InAppBrowserPath {
    public static final PrefKey path = BooleanUtils2.keyOf(PrefNamespace.defaultNamespace, "in_app_browser/");
}

/*
 * Empty marker class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class TrayLoaderMarker {
    public TrayLoaderMarker() { }

    public TrayLoaderMarker(int unused) { }
}

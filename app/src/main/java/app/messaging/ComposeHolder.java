/*
 * Holds a shared instance and a static default ComposeHandler taken from
 * ComposeDefaultHandler.INSTANCE.
 */
package app.messaging;

public final class ComposeHolder {
    public static final ComposeHolder instance = new ComposeHolder(0);
    public static final ComposeHandler defaultHandler = ComposeDefaultHandler.INSTANCE;

    public ComposeHolder() {}

    public ComposeHolder(int i) {}
}

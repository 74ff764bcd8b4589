/*
 * Holds a shared instance and a static default ShaderProvider, created once as a new
 * DefaultShaderProvider.
 */
package app.messaging;

public final class ListenerHolder6 {
    public static final ListenerHolder6 instance = new ListenerHolder6(0);
    public static final ShaderProvider defaultListener = new DefaultShaderProvider();

    public ListenerHolder6() {}

    public ListenerHolder6(int i) {}
}

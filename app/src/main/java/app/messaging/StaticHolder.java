/*
 * The navigator service (372 of the bindings that ComponentFactory2 makes) that a FragmentBinding
 * keeps beside its fragment; its users hold it and call nothing on it. The int is ignored.
 */
package app.messaging;

public final class StaticHolder {
    public StaticHolder(int i) {
    }
}

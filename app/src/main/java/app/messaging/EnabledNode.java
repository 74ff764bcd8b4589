/*
 * Node carrying one boolean enabled flag, read through isEnabled.
 */
package app.messaging;

public interface EnabledNode extends GraphQlNodeMarker {
    boolean isEnabled();
}

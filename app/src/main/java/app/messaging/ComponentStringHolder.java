/*
 * Holds a label, a component and an enabled flag that is false until assigned.
 */
package app.messaging;

public final class ComponentStringHolder {
    public String label;
    public Component2 component;
    public boolean enabled;
}

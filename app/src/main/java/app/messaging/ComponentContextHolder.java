/*
 * Wraps one ComponentContext in the final field value, set by the constructor.
 */
package app.messaging;

public final class ComponentContextHolder {
    public final ComponentContext value;

    public ComponentContextHolder(ComponentContext componentContext) {
        this.value = componentContext;
    }
}

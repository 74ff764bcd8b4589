/*
 * Holds the ComponentH instance fetched from ServiceLocator6 under ID 49311 at construction.
 */
package app.messaging;

public final class ComponentHolder {
    public final ComponentH value;

    public ComponentHolder() {
        this.value = (ComponentH) ServiceLocator6.getInstance(49311);
    }
}

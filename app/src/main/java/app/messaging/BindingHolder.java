package app.messaging;

/**
 * A call-to-action button of a rich share card: the action it runs when tapped (binding), an
 * optional body sent with it, the label it shows and whether it can be tapped.
 */
public final class BindingHolder {
    public final Object icon;
    public final Binding binding;
    public final Object body;
    public final String label;
    public final boolean enabled;

    public BindingHolder(Object icon, Binding binding, Object body, String label, boolean enabled) {
        this.icon = icon;
        this.binding = binding;
        this.body = body;
        this.label = label;
        this.enabled = enabled;
    }
}

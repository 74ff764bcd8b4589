/*
 * Holds a content component and a fixed opacity of 0.75. render returns a lambda component bound
 * to this instance.
 */
package app.messaging;

public final class ScaledComponent extends BaseComponent {
    public final Component2 content;
    public final float opacity;

    public ScaledComponent(Component2 content) {
        this.content = content;
        this.opacity = 0.75f;
    }

    @Override
    public Component2 render(RenderScope scope) {
        return SwitchLambda5.create(this, 20);
    }
}

package app.messaging;

public final class ScaledComponent extends BaseComponent {
    public final UiComponent content;
    public final float opacity;

    public ScaledComponent(UiComponent content) {
        this.content = content;
        // opacity is always 0.75. No constructor lets a caller set it.
        this.opacity = 0.75f;
    }

    @Override
    public UiComponent render(RenderScope scope) {
        return SwitchLambda5.create(this, 20);
    }
}

/*
 * Renders nothing visible: render ignores the context and returns whatever
 * DrawableFactory.createEmptyComponent yields.
 */
package app.messaging;

public final class CardRenderer extends BaseComponent {
    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        return DrawableFactory.createEmptyComponent();
    }
}

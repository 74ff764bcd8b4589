/*
 * Renders nothing: render always returns null, and binding is not read here.
 */
package app.messaging;

public final class EmptyPlaceholder4 extends BaseComponent {
    public RequestFactory2 binding;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        return null;
    }
}

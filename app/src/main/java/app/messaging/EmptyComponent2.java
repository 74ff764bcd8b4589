/*
 * Renders nothing: render returns null, and both constructors, including the int one, keep no
 * state.
 */
package app.messaging;

public final class EmptyComponent2 extends BaseComponent {
    public EmptyComponent2() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        return null;
    }

    public EmptyComponent2(int i) {}
}

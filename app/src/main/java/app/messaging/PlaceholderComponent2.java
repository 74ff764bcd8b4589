/*
 * Renders nothing; render returns null, and the int constructor ignores its argument.
 */
package app.messaging;

public final class PlaceholderComponent2 extends BaseComponent {
    public PlaceholderComponent2() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        return null;
    }

    public PlaceholderComponent2(int i) {}
}

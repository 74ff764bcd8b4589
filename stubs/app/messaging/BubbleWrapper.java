/*
 * Stand-in for the maker's UI component framework (not available): the scope that a message
 * bubble's components render in, handed to the code that builds them. It is a ComponentScope;
 * the names below are the ones callers use for the scope and its contexts, and for turning a
 * packed size into pixels.
 */
package app.messaging;

public class BubbleWrapper extends ComponentScope {
    public BubbleWrapper(ComponentContext parent) {
        super(parent);
    }

    public ComponentScope getComponentScope() { return this; }
    public ComponentScope getBubbleContext() { return this; }
    public ComponentScope getScope() { return this; }
    public ComponentScope getUiContext() { return this; }
    public RenderContext renderContext() { return this; }
    public RenderContext getRenderContext() { return this; }

    public int roundToPx(long packed) { return toPx(packed); }
    public int resolve(long packed) { return toPx(packed); }
}

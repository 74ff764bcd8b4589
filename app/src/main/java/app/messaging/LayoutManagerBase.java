/*
 * Base of the layout managers that a render context builds; a subclass may set the text model
 * that it lays out.
 */
package app.messaging;

public abstract class LayoutManagerBase {
    public final RenderContext context;
    public TextModel textModel;

    protected LayoutManagerBase(RenderContext context) {
        this.context = context;
    }
}

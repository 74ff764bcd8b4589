/*
 * LayoutManagerBase variant that sets a new TextModel after the base constructor has run.
 */
package app.messaging;

public final class LayoutManagerB extends LayoutManagerBase {
    public LayoutManagerB(RenderContext context) {
        super(context);

        this.textModel = new TextModel();
    }
}

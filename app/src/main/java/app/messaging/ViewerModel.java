/*
 * Reads only an id from the wrapped node, through ContinuationHelper.readId.
 */
package app.messaging;

public final class ViewerModel extends BaseModel2 implements app.messaging.ViewerModelFields {
    @Override public String getId() { return app.messaging.ContinuationHelper.readId(this); }

    public ViewerModel(app.messaging.ElementNode node) { super(node); }
}

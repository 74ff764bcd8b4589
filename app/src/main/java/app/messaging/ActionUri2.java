/*
 * Wraps an ElementNode as an action URI, read through ContinuationHelper on every call.
 */
package app.messaging;

public final class ActionUri2 extends BaseModel2 implements ActionUriModel {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public ActionUri2(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Wraps a node that exposes only an id and a name, both read through the shared ContinuationHelper
 * readers.
 */
package app.messaging;

public final class SimpleNamedRef extends BaseModel2 implements SimpleNamedModel {
    public SimpleNamedRef(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }
}

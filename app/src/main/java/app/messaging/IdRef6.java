/*
 * Minimal view over a node that exposes only its id string, read through the shared id helper.
 */
package app.messaging;

public final class IdRef6 extends BaseModel2 implements IdRef6Interface {

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    public IdRef6(ElementNode h) {
        super(h);
    }
}

/*
 * Minimal view over a node exposing only its name string, read by the shared name helper.
 */
package app.messaging;

public final class MeasureRef extends BaseModel2 implements TitleInterface {

    @Override
    public String getName() {
        return ContinuationHelper.getNameField(this);
    }

    public MeasureRef(ElementNode h) {
        super(h);
    }
}

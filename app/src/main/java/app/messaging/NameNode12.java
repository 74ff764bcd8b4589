/*
 * Exposes only a name, obtained through the shared ContinuationHelper.getNameValue helper.
 */
package app.messaging;

public final class NameNode12 extends BaseModel2 implements Named3 {
    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public NameNode12(ElementNode h) {
        super(h);
    }
}

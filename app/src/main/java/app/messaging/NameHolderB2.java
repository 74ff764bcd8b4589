package app.messaging;

/**
 * Name view; getName reads through on every call.
 */
public final class NameHolderB2 extends BaseModel2 implements NameSource2 {
    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public NameHolderB2(ElementNode node) {
        super(node);
    }
}

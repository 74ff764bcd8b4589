/*
 * Top of the chain AutoplayHolder, AutoplayListRef, AutoplayList. It wraps the element from
 * ContinuationHelper.getChildElement, or returns null when none is found.
 */
package app.messaging;

public final class AutoplayHolder extends BaseModel2
    implements AutoplayHolderValue {

    @Override
    public AutoplayListHolder getAutoplayHolderValue() {
        ElementNode element = ContinuationHelper.getChildElement(this);
        return element != null ? new AutoplayListRef(element) : null;
    }

    public AutoplayHolder(ElementNode element) {
        super(element);
    }
}

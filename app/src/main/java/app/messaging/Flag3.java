/*
 * Wraps a node whose only value is one boolean field, which isExpanded reports.
 */
package app.messaging;

public final class Flag3 extends BaseModel2 implements ExpandedFlag {

    @Override
    public final boolean isExpanded() {
        return this.modelRuntime.getBooleanField(-1198631972);
    }

    public Flag3(ElementNode element) {
        super(element);
    }
}

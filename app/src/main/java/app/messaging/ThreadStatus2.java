/*
 * Reads a status node's state as ThreadStatusEnum2, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getEnumValue as the default value.
 */
package app.messaging;

public final class ThreadStatus2 extends BaseModel2 implements StatusValueView {

    @Override
    public ThreadStatusEnum2 getState() {
        return (ThreadStatusEnum2) node.getEnumValue(433215887, ThreadStatusEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public void reset() {
        // The value is read but not returned.
        node.getStringValue(3355);
    }

    public ThreadStatus2(ElementNode parent) {
        super(parent);
    }
}

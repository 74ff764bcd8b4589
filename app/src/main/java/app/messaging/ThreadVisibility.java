/*
 * Reads the state enum under the same key as ThreadStatus2, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnumValue as the default.
 */
package app.messaging;

public final class ThreadVisibility extends BaseModel2 implements StatusLeafView {

    @Override
    public ThreadStatusEnum2 getState() {
        return (ThreadStatusEnum2) node.getEnumValue(433215887, ThreadStatusEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ThreadVisibility(ElementNode parent) {
        super(parent);
    }
}

/*
 * Reads the same primary and secondary status keys as CallStateEnums, falling back to each enum's
 * unset-or-unrecognized constant. Only the interface differs.
 */
package app.messaging;

public final class CallPageStateEnums extends BaseModel2 implements CallPageStateEnumsType {
    @Override
    public PrimaryStatus getPrimaryStatus() {
        return (PrimaryStatus) this.tree.getEnumField(1228196154, PrimaryStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SecondaryStatus getSecondaryStatus() {
        return (SecondaryStatus) this.tree.getEnumField(-483544115, SecondaryStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public CallPageStateEnums(ElementNode elementNode) {
        super(elementNode);
    }
}

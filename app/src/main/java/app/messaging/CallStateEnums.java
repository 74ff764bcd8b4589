/*
 * Reads a primary and a secondary status enum, each with its unset-or-unrecognized constant as the
 * fallback. CallPageStateEnums reads the same two keys.
 */
package app.messaging;

public final class CallStateEnums extends BaseModel2 implements CallStateEnumsType {
    @Override
    public PrimaryStatus getPrimaryStatus() {
        return (PrimaryStatus) this.tree.getEnumField(1228196154, PrimaryStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public SecondaryStatus getSecondaryStatus() {
        return (SecondaryStatus) this.tree.getEnumField(-483544115, SecondaryStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public CallStateEnums(ElementNode elementNode) {
        super(elementNode);
    }
}

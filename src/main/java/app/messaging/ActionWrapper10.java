/*
 * Wraps action details, reading one field through the two-key concrete reinterpret as an
 * ActionDetails2 and returning it as ActionDetailsBaseType.
 */
package app.messaging;

public final class ActionWrapper10 extends BaseModelWithTree implements ActionWrapperType {
    public ActionWrapper10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ActionDetailsBaseType getActionDetailsBase() {
        return (ActionDetailsBaseType) getCachedNullableConcreteReinterpret(-516091237, 1978605940, ActionDetails2.class, 1033811163);
    }
}

/*
 * Implements Binding3 by reading an enum under key 394617350, with
 * BindingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second argument.
 */
package app.messaging;

public final class Mode extends GraphQlTree implements Binding3 {
    public Mode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Binding3
    public BindingType getBinding() {
        return (BindingType) super.getCachedEnum(394617350, BindingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}

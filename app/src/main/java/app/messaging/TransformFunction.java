/*
 * Guava Function that dispatches on kind over a stored delegate. Kinds 0 and 1 hand the input to a
 * Kotlin Function1, and kind 1 rejects null first. Kind 2 pairs a non-null BadgeSource with the
 * delegate color scheme. Any other kind stores the input in a StateHolder23 and returns it
 * unchanged.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;

public final class TransformFunction
implements Function {
    public final int kind;
    public final Object delegate;

    public TransformFunction(Object object, int n) {
        this.kind = n;
        this.delegate = object;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                StateHolder23 stateHolder23 = (StateHolder23)this.delegate;
                // The input is recorded as a side effect and then returned as is.
                stateHolder23.value.set(object);
                return object;
            }
            case 2: {
                BadgeSource badgeSource = (BadgeSource)object;
                MigColorScheme migColorScheme = (MigColorScheme)this.delegate;
                if (badgeSource == null) {
                    // A null source is rejected rather than used to build a ColorSchemeValue.
                    throw CollectionFactory.throwNullIllegalState();
                }
                return new ColorSchemeValue(badgeSource, migColorScheme);
            }
            case 1: {
                Function1 function1 = (Function1)this.delegate;
                if (object == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                return function1.invoke(object);
            }
            case 0: 
        }
        Function1 function1 = (Function1)this.delegate;
        // Kind 0 skips kind 1's null check and passes null straight to the function.
        return function1.invoke(object);
    }
}

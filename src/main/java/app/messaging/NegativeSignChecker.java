/*
 * Function over a value that reports whether it counts as all-negative. Items whose sign accessor
 * reads truthy set the result to true. An item that is not negative is passed over only when the
 * value's three components are all null or zero; otherwise the answer is false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NegativeSignChecker extends FunctionReferenceImpl implements Function1 {
    public final AbstractHolder this$0;

    public NegativeSignChecker(AbstractHolder holder) {
        this.this$0 = holder;
        super(1, PixelCopyOwner.class, "checkIfAllNegative", "formatter$checkIfAllNegative(Lkotlinx/datetime/internal/format/SignedFormatStructure;Ljava/lang/Object;)Z", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Starts false, so an empty field set, or one with no negative item, yields false.
        boolean z = false;
        for (SignedFormatItem item : (java.util.Set<SignedFormatItem>) this.this$0.fields) {
            if (Preconditions2.isTruthy(item.signAccessor.property.get(obj))) {
                z = true;
                continue;
            }
            SignedValue value = (SignedValue) obj;
            Preconditions2.checkNotNull(value);
            Number number = value.getPrimaryComponent();
            // Null is treated like zero for each component: components (0, null, 0) skip the item,
            // while (0, 3, 0) fall through and force false.
            if (number == null || number.intValue() == 0) {
                Number number2 = value.getSecondaryComponent();
                if (number2 == null || number2.intValue() == 0) {
                    Number number3 = value.getTertiaryComponent();
                    if (number3 == null || number3.intValue() == 0) {
                        continue;
                    }
                }
            }
            // A non-negative item with a non-zero value ends the check
            z = false;
            break;
        }
        // Boxed because the function's result is an Object.
        return Boolean.valueOf(z);
    }
}

/*
 * Swaps the OptionalHolder bound in one mutable holder, detaching the old value's callback, and
 * mirrors the new holder's current value into the other mutable holder.
 */
package app.messaging;

public abstract class DecorationBinder {

    public static final void bindDecoration(ObjectHolder9 mutableHolder, ObjectHolder9 mutableHolder2, OptionalHolder optionalHolder, DecorationCallback decorationCallback) {
        // The previous value is detached first so it stops calling back once the new holder takes
        // its place.
        OptionalHolder optionalHolder2 = (OptionalHolder) mutableHolder2.value;
        if (optionalHolder2 != null) {
            OptionalValue optionalValue = optionalHolder2.value;
            if (optionalValue != null) {
                optionalValue.attach(null);
            }
        }
        mutableHolder2.value = optionalHolder;
        // Passing null clears the binding and the mirrored value together, with no callback
        // attached.
        if (optionalHolder == null) {
            mutableHolder.value = null;
            return;
        }
        mutableHolder.value = optionalHolder.value.getCurrent();
        IntegerListener integerListener = optionalHolder.listener;
        // A listener, if present, receives onStop with the value and its current-or-null state
        // before the new callback is attached.
        if (integerListener != null) {
            OptionalValue optionalValue2 = optionalHolder.value;
            integerListener.onStop(optionalValue2, optionalValue2.getCurrentOrNull());
        }
        optionalHolder.value.attach(decorationCallback);
    }
}

/*
 * Static helpers that read a MutableState through getValue and cast the result to the type the
 * caller expects, or that wrap a plain value before handing it to F5W. Each getter assumes the
 * stored type: a mismatch throws ClassCastException, and a null value passes the cast but then
 * fails on the field read or unboxing that follows. Writers and readers must agree on the wrapper
 * type. A0S and A0O store PackedValue, which A05 and A08 read back, while A0R stores WrappedLong.
 * Several helpers take an owning object and reach the state through one of its fields.
 */
package androidx.compose.runtime;

import app.messaging.AnchorValue;
import app.messaging.AnimatedValueOwner;
import app.messaging.ComparisonState;
import app.messaging.ConvertedValue;
import app.messaging.CursorOwner;
import app.messaging.CursorValue;
import app.messaging.EditorValue;
import app.messaging.HeldValue;
import app.messaging.LayoutKey;
import app.messaging.LayoutMap;
import app.messaging.LongProvider;
import app.messaging.LongReceiverOwner;
import app.messaging.ObjectChecks;
import app.messaging.OffsetValue;
import app.messaging.PackedValue;
import app.messaging.ReadableState;
import app.messaging.SelectionOwner;
import app.messaging.SelectionValue;
import app.messaging.SourceValue;
import app.messaging.TextHolder;
import app.messaging.TextHolderOwner;
import app.messaging.TextLayout;
import app.messaging.TextLayoutOwner;
import app.messaging.ValueConverter;
import app.messaging.ValueSink;
import app.messaging.WrappedLong;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.internal.AnchoredDraggableState;

import dalvik.annotation.optimization.NeverInline;

public interface MutableState extends ReadableState {
    void F5W(Object obj);

    @Override
    Object getValue();

    /**
     * Both helpers compare through ObjectChecks.areEqual and differ only in argument order: A0a
     * passes the state value first and A0b passes obj first.
     */
    static boolean A0a(MutableState mutableState, Object obj) {
        return ObjectChecks.areEqual(mutableState.getValue(), obj);
    }

    static boolean A0b(MutableState mutableState, Object obj) {
        return ObjectChecks.areEqual(obj, mutableState.getValue());
    }

    /**
     * Compares the value held in currentState with what source.currentValue() reports at the
     * moment of the call.
     */
    static boolean A0Y(ComparisonState comparisonState) {
        return ObjectChecks.areEqual(comparisonState.currentState.getValue(), comparisonState.source.currentValue());
    }

    static long A06(MutableState mutableState) {
        return ((OffsetValue) mutableState.getValue()).raw;
    }

    static long A07(MutableState mutableState) {
        return ((EditorValue) mutableState.getValue()).selection;
    }

    static void A0N(TextFieldSelectionManager textFieldSelectionManager) {
        textFieldSelectionManager.A0O.F5W(null);
        textFieldSelectionManager.A0N.F5W(null);
    }

    /**
     * Records j in two places and zeroes A02. For j = 5, A01 becomes 5, A0N receives
     * PackedValue(5) and A02 becomes 0.
     */
    static void A0O(TextFieldSelectionManager textFieldSelectionManager, long j) {
        textFieldSelectionManager.A01 = j;
        PackedValue packedValue = new PackedValue(j);
        textFieldSelectionManager.A0N.F5W(packedValue);
        textFieldSelectionManager.A02 = 0L;
    }

    /**
     * The conversion runs first, so a throwing ValueConverter.convert never reaches sink.state.
     */
    static void A0M(ValueSink sink, SourceValue source) {
        ConvertedValue converted = ValueConverter.convert(source);
        sink.state.F5W(converted);
    }

    static void A0L(LongReceiverOwner owner, MutableState mutableState) {
        // The state must hold a LongProvider, otherwise ClassCastException is thrown before
        // owner.receiver is touched.
        long j = ((LongProvider) mutableState.getValue()).getLong();
        owner.receiver.update(j);
    }

    static EditorValue A0H(MutableState mutableState) {
        return (EditorValue) mutableState.getValue();
    }

    static HeldValue A0A(MutableState mutableState) {
        return (HeldValue) mutableState.getValue();
    }

    static CursorValue A0G(CursorOwner owner) {
        return (CursorValue) owner.cursorState.getValue();
    }

    static TextHolder A0C(TextHolderOwner owner) {
        return (TextHolder) owner.holderState.getValue();
    }

    static TextLayout A0D(TextLayoutOwner owner) {
        return (TextLayout) owner.layoutState.getValue();
    }

    static TextLayout A0E(MutableState mutableState, Object obj) {
        // obj must be a LayoutKey, and its key field selects the entry in the state's LayoutMap.
        // If the lookup yields null, null is returned, because casting null to TextLayout
        // succeeds.
        return (TextLayout) ((LayoutMap) mutableState.getValue()).get(((LayoutKey) obj).key);
    }

    static AnchorValue A0F(AnchoredDraggableState anchoredDraggableState) {
        return (AnchorValue) anchoredDraggableState.A06.getValue();
    }

    static void A0P(MutableState mutableState) {
        mutableState.F5W(true);
    }

    static SelectionValue A0B(SelectionOwner owner) {
        return (SelectionValue) owner.selectionState.getValue();
    }

    static int A03(MutableState mutableState) {
        // Accepts any Number, and intValue truncates fractions, so a stored Float 2.7f yields 2.
        return ((Number) mutableState.getValue()).intValue();
    }

    static int A04(MutableState mutableState) {
        // Follows the chain from EditorValue to annotatedText to text, and a null at any link
        // throws NullPointerException.
        return ((EditorValue) mutableState.getValue()).annotatedText.text.length();
    }

    static void A0Q(MutableState mutableState, int i) {
        mutableState.F5W(Integer.valueOf(i));
    }

    static LongProvider A09(MutableState mutableState) {
        return (LongProvider) mutableState.getValue();
    }

    static void A0R(MutableState mutableState, long j) {
        // Stores a WrappedLong, which differs from the PackedValue that A05 and A08 cast to when
        // reading.
        mutableState.F5W(new WrappedLong(j));
    }

    static long A05(MutableState mutableState) {
        // A05 runs ObjectChecks.checkNotNull before reading packed, while A08 below reads the
        // field directly with no such check.
        PackedValue packedValue = (PackedValue) mutableState.getValue();
        ObjectChecks.checkNotNull(packedValue);
        return packedValue.packed;
    }

    static long A08(MutableState mutableState) {
        return ((PackedValue) mutableState.getValue()).packed;
    }

    static void A0S(MutableState mutableState, long j) {
        mutableState.F5W(new PackedValue(j));
    }

    static Object A0I(AnimatedValueOwner owner) {
        return owner.animation.valueState.getValue();
    }

    static float A00(AnimatedValueOwner owner) {
        // Converts the animation's stored Number to float, so an Integer 3 gives 3.0f.
        return ((Number) owner.animation.valueState.getValue()).floatValue();
    }

    static Object A0J(Object obj) {
        return ((MutableState) obj).getValue();
    }

    @NeverInline
    static boolean A0Z(MutableState mutableState) {
        // Unboxes the stored Boolean, so a null value throws NullPointerException.
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * A01 and A02 have identical bodies, and both convert any stored Number to float.
     */
    static float A01(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    @NeverInline
    static void A0T(MutableState mutableState, boolean z) {
        mutableState.F5W(Boolean.valueOf(z));
    }

    static float A02(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * A0U, A0V, A0X and A0W take a plain Object and cast it to MutableState, so any other argument
     * throws ClassCastException.
     */
    static void A0U(Object obj) {
        ((MutableState) obj).F5W(false);
    }

    static void A0V(Object obj) {
        ((MutableState) obj).F5W(true);
    }

    static void A0X(Object obj, boolean z) {
        ((MutableState) obj).F5W(Boolean.valueOf(z));
    }

    static String A0K(MutableState mutableState) {
        // A null value comes back as null, since only the cast is applied.
        return (String) mutableState.getValue();
    }

    static void A0W(Object obj, Object value) {
        ((MutableState) obj).F5W(value);
    }
}

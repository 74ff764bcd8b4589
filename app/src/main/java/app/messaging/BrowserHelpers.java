/*
 * Collects the static helpers that the browser and assistant screens call from their composables
 * and handlers: Uri and text utilities, unpacking of floats from packed longs, and a large family
 * that turns one Composer change check into a parameter's bits in a changed-flags int. Reads of
 * composition locals all go through composer.consume, with the theme's colours and text styles
 * coming from BrowserEnvironment and BrowserEvents. The other helpers open and close composer
 * groups, remember a coroutine scope or an int in a slot, and pick measure policies for spaced
 * rows and columns. The class has no fields, so the helpers share no state of their own. What they
 * do share is the composer's slot table, which every changed or changedInstance call reads and
 * writes in call order, so callers must make the same calls in the same order on every pass.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.Layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

/** Static helpers that the app's files share; each does what its name says. */
public final class BrowserHelpers {
    /**
     * The private constructor keeps the class from being instantiated; every member is reached
     * statically.
     */
    private BrowserHelpers() {
    }

    /** The format arguments for a "%s" that names the kind of a value, such as an error. */
    public static Object[] simpleNameArgs(Object value) { return new Object[]{value.getClass().getSimpleName()}; }

    /**
     * getText returns the layout's CharSequence, so the count is in UTF-16 chars, not glyphs or
     * lines. An emoji outside the basic plane counts as 2.
     */
    public static int textLength(Layout layout) { return layout.getText().length(); }

    /**
     * Only the scheme is set here. The caller adds the authority, path and query before handing
     * the builder to buildUriString.
     */
    public static Uri.Builder newHttpsUriBuilder() { return new Uri.Builder().scheme("https"); }

    /**
     * Uri.parse takes any text and does no check on the scheme. isHttps is the check that the
     * scheme is https.
     */
    public static Uri parseHttpsUri(String text) { return Uri.parse(text); }
    /**
     * Each call builds a new Uri from the builder's current parts, so the same builder can be
     * changed and built again.
     */
    public static String buildUriString(Uri.Builder builder) { return builder.build().toString(); }

    /** Sets the state that target holds to flag. */
    public static void applyWithoutValue(boolean flag, Object target) {
        // The cast throws ClassCastException when target is not a MutableStateHolder. null goes as
        // the first argument of update, and flag as the new value.
        MutableStateHolder.update(null, flag, (MutableStateHolder) target);
    }

    /**
     * Scans every entry, so the cost grows with the set's size. A hash lookup would miss entries
     * that differ only in case.
     */
    public static boolean containsIgnoreCase(String text, Set<String> values) {
        for (String value : values) {
            // equalsIgnoreCase returns false for a null argument, so a null text matches nothing.
            // For example, "HTTPS" matches an entry "https".
            if (value.equalsIgnoreCase(text)) {
                return true;
            }
        }
        // An empty set, or one with no entry equal to text ignoring case, ends here.
        return false;
    }

    /** The format arguments for one value. */
    public static Object[] wrapInArray(Object value) { return new Object[]{value}; }

    /**
     * String.valueOf turns a null value into the text "null", which is then encoded as those four
     * letters. Uri.encode percent-encodes everything but letters, digits and a few unreserved
     * marks, so "a b/c" becomes "a%20b%2Fc".
     */
    public static String encodeUriComponent(Object value) { return Uri.encode(String.valueOf(value)); }

    /**
     * Date counts milliseconds, hence the factor of 1000: 60 seconds become 60000 ms. The long
     * product overflows only for magnitudes beyond about 9.2e15 seconds.
     */
    public static Date epochSecondsToDate(long seconds) { return new Date(seconds * 1000L); }

    /** The features a browser handler supports unless it names others. */
    public static Set<FeatureSet> defaultFeatureSet() { return SetFactory2.newSet(FeatureSet.DEFAULT, FeatureSet.BWP_1P); }

    // Two floats packed in a long: the first in the high half, the second in the low half

    public static float floatFromHighBits(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }
    /**
     * The int cast keeps only the low 32 bits, and Float.intBitsToFloat reads them as an IEEE
     * float; a low half of 0x3F800000 gives 1.0f. The high-half reader above shifts with >>>
     * before its cast, so the top 32 bits land in the int.
     */
    public static float floatFromLowBits(long packed) { return Float.intBitsToFloat((int) packed); }
    /** A velocity packs x in the high half and y in the low half. */
    public static float velocityY(long packed) { return floatFromLowBits(packed); }
    /** A text size packs its unit in the high half and its value in the low half. */
    public static float textUnitValue(long packed) { return floatFromLowBits(packed); }

    // The composer's changed flags: bit 0 forces a pass, then three bits a parameter (0b001 same,
    // 0b010 different); (changed & 3) == 2 is "first parameter the same, not forced"

    public static boolean isNotSkippingFlag(int changed) { return (changed & 3) != 2; }
    /**
     * Same test as isNotSkippingFlag. changed = 2 gives false, so the pass may be skipped; changed
     * = 3 (forced) or 4 gives true.
     */
    public static boolean hasChanges(int changed) { return (changed & 3) != 2; }
    /**
     * Compares the whole int. Callers mask out the bits they test before calling.
     */
    public static boolean isNotTwoFlag(int bits) { return bits != 2; }
    /** The masked flags say "different" for the first (4) or second (32) parameter. */
    public static boolean isFlagFour(int bits) { return bits == 4; }
    /**
     * Same test as isFlagFour: 4 is the "different" value of the first parameter's slot once the
     * flags are masked with 14.
     */
    public static boolean equalsFour(int bits) { return bits == 4; }
    /**
     * 32 is 0b010 moved up three bits, the "different" value of the second parameter's slot under
     * mask 112.
     */
    public static boolean isFlagThirtyTwo(int bits) { return bits == 32; }
    /**
     * Despite its name, this tests the same value as isFlagFour, the first slot's "different".
     */
    public static boolean changedIntFlagBit1(int bits) { return bits == 4; }

    /**
     * equals is case-sensitive, so a scheme written as "HTTPS" does not match. A relative URI has
     * a null scheme and gives false.
     */
    public static boolean isHttps(Uri uri) { return "https".equals(uri.getScheme()); }

    /**
     * Same as wrapInArray. A null value gives a one-element array holding null, which a "%s"
     * formats as "null".
     */
    public static Object[] argsOf(Object value) { return new Object[]{value}; }

    /** A size packs its width in the high half and its height in the low half. */
    public static float width(long packed) { return floatFromHighBits(packed); }
    /**
     * The low half read as a float, as in floatFromLowBits.
     */
    public static float height(long packed) { return floatFromLowBits(packed); }
    /**
     * Width and height read the same halves as width and height above.
     */
    public static float sizeWidth(long packed) { return floatFromHighBits(packed); }
    public static float sizeHeight(long packed) { return floatFromLowBits(packed); }

    // A parameter's changed bits for the composer's dirty flags, set when the caller passed none:
    // "different" (0b010) when the composer finds the value changed since the last pass, else
    // "same" (0b001), in the parameter's slot (three bits a slot, from bit 1). The names give the
    // slot, the different-bit's value or its position; Instance and Object compare by identity.

    public static int booleanFlagsAt3(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    /**
     * Slot 8 begins at bit 25 (1 + 3 × 8): "same" is 1 << 25 = 33554432 and "different" is 2 << 25
     * = 67108864.
     */
    public static int booleanFlagsAt8(Composer composer, boolean value) { return composer.changed(value) ? 67108864 : 33554432; }
    /**
     * The general rule by example: slot 0 gives 4 when composer.changed finds the value unequal
     * (by equals) to the one stored at this slot position on the last pass, and 2 otherwise. The
     * new value is stored either way.
     */
    public static int changedAt0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedAt1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedAt3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedAt4(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    /**
     * Names by the "different" value: 256 and 128 are slot 2's bits.
     */
    public static int changedBits256(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBits32(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedBits4(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBitsSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    /**
     * The boolean overload compares the primitive directly and needs no boxing; its result is the
     * same 256 or 128 as the Object form for slot 2.
     */
    public static int changedBoolAt2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBoolSlot0(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBoolSlot2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBoolSlot3(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedBoolSlot5(Composer composer, boolean value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedBooleanAt3(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedBooleanAt5(Composer composer, boolean value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedBooleanFlag256(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBooleanFlagBit1(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int changedBooleanFlagBit11(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedBooleanFlagBit17(Composer composer, boolean value) { return composer.changed(value) ? 131072 : 65536; }
    /**
     * Slot 7 begins at bit 22: 4194304 is "same" and 8388608 is "different".
     */
    public static int changedBooleanFlagBit23(Composer composer, boolean value) { return composer.changed(value) ? 8388608 : 4194304; }
    public static int changedBooleanFlagBit26(Composer composer, boolean value) { return composer.changed(value) ? 67108864 : 33554432; }
    public static int changedBooleanFlagBit8(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFifthBits(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    /**
     * changedInstance compares by reference, so an equal but new lambda instance counts as
     * "different". The bits, 16384 and 8192, are slot 4's.
     */
    public static int changedFifthFunctionBits(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int changedFirstBits(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlag0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlag1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlag2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFlag2048(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlag32(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlagBit1(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlagBit11(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlagBit26(Composer composer, Object value) { return composer.changed(value) ? 67108864 : 33554432; }
    public static int changedFlagSlot2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFlagSlot3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlagSlot8(Composer composer, Object value) { return composer.changed(value) ? 67108864 : 33554432; }
    public static int changedFlagsAt1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlagsAt3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlagsAt5(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedFourthBits(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    /**
     * Slot 4 by identity, the same as changedFifthFunctionBits.
     */
    public static int changedFunctionAt4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int changedFunctionFlag256(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    /**
     * The changedInstance family begins here. A value compared by identity is "different" whenever
     * a new object arrives, even one equal to the last.
     */
    public static int changedInstanceAt0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedInstanceAt1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedInstanceAt2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedInstanceAt3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedInstanceAt4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int changedInstanceFlag16384(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int changedInstanceFlag2048(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedInstanceFlag256(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedInstanceFlag32(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedInstanceFlag4(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedInstanceFlagBit8(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedInstanceSlot0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedInstanceSlot1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedInstanceSlot2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedInstanceSlot3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedInstanceSlot4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    /**
     * The int overload compares the primitive to the stored value without boxing; 131072 and 65536
     * are slot 5's bits.
     */
    public static int changedIntFlag131072(Composer composer, int value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedIntFlag16384(Composer composer, int value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedIntFlag2048(Composer composer, int value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedIntFlagBit14(Composer composer, int value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedIntFlagBit17(Composer composer, int value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedIntFlagBit5(Composer composer, int value) { return composer.changed(value) ? 32 : 16; }
    /**
     * Slot 6 begins at bit 19: 524288 for "same" and 1048576 for "different".
     */
    public static int changedIntFlagBit20(Composer composer, int value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int changedObjectAt0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedObjectAt1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedObjectAt3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedObjectFlagBit1(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int changedObjectFlagBit11(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int changedObjectFlagBit14(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int changedObjectFlagBit26(Composer composer, Object value) { return composer.changedInstance(value) ? 67108864 : 33554432; }
    /**
     * Slot 9, the highest such slot here, begins at bit 28: 268435456 is "same" and 536870912 is
     * "different", which sits at bit 29, one below the int's sign bit.
     */
    public static int changedObjectFlagBit29(Composer composer, Object value) { return composer.changedInstance(value) ? 536870912 : 268435456; }
    public static int changedObjectFlagBit5(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedObjectFlagBit8(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    /**
     * Boolean form for slot 5: 131072 or 65536.
     */
    public static int changedSixthBoolBits(Composer composer, boolean value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedSlot1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedSlot2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedSlot3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedSlot4(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedSlot5(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedSlotAt0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedSlotAt1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedSlotAt2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedSlotAt3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    /**
     * The "Stable" helpers compare with equals, like changed. Only the names differ from the slot
     * helpers.
     */
    public static int changedStableFlagBit1(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedStableFlagBit11(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedStableFlagBit14(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedStableFlagBit17(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedStableFlagBit5(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedStableFlagBit8(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedStringFlagBit5(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedThirdBoolBits(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedThirdFunctionBits(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int fifthChangedFlags(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int firstChangedFlags(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int fourthChangedFlags(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int instanceBits2048(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int instanceBits256(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceBits32(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceBits4(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceChangedBits32(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceFlag0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceFlag1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceFlag2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceFlag3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int instanceFlag4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int instanceFlagsAt1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceFlagsAt2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceFlagsAt4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    /**
     * Modifier values are compared with equals, so an equal modifier chain rebuilt on this pass
     * counts as "same".
     */
    public static int modifierChangedBitsSlot1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int modifierChangedBitsSlot2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int secondChangedFlags(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int slot0StringBits(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int slot1Bits(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int slot1ValueBits(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int slot2Bits(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int slot2BooleanBits(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int slot2ValueBits(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int slot3Bits(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    public static int slot3BooleanBits(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int slot4Bits(Composer composer, Object value) { return composer.changed(value) ? 16384 : 8192; }
    public static int slot5Bits(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    /**
     * The int form for slot 6: 1048576 or 524288.
     */
    public static int slot6IntBits(Composer composer, int value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int textChangedBitsSlot0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int thirdChangedFlags(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    /**
     * The float overload compares the primitive value; the bits are slot 2's, 256 or 128.
     */
    public static int thirdFloatChangedFlags(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }

    // "Not all the parameters the same" for one parameter (mask 3) and for one read through the
    // slot's static bit (mask 17)

    public static boolean isNotSkippingFlagBit4(int flags) { return (flags & 17) != 16; }
    /**
     * Same test as isNotSkippingFlag: flags & 3 equal to 2 means the only parameter is "same" and
     * no pass is forced.
     */
    public static boolean isNotSkippingFlag2(int flags) { return (flags & 3) != 2; }

    /** The first (mask 14) or second (mask 112) parameter's bits say "different". */
    public static boolean isFirstArgChanged(int flags) { return (flags & 14) == 4; }
    /**
     * 112 is 0b1110000, the second slot's three bits. flags = 32 gives true; flags = 48 gives 48 &
     * 112 = 48 and false.
     */
    public static boolean secondArgChanged(int flags) { return (flags & 112) == 32; }

    /**
     * The non-short-circuit | runs both checks even when the first says changed, so the second
     * value is still stored. Each call takes its slot in the same order on every pass.
     */
    public static boolean changedInstancePair(Composer composer, Object first, Object second) {
        return composer.changedInstance(first) | composer.changedInstance(second);
    }

    /**
     * Compares with equals and stores value; a true result means the stored value was replaced.
     */
    public static boolean changedStable(Composer composer, Object value) { return composer.changed(value); }

    /** Compared by value when bit 3 of flags is clear, else by identity. */
    public static boolean changedStableIfMasked(Composer composer, Object value, int flags) {
        // For example, flags = 7 compares by value and flags = 8 by identity. Either path stores
        // the value in the composer's next slot.
        return (flags & 8) == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    /**
     * A changed already true still runs both checks, so both values are recorded and the slot
     * order holds.
     */
    public static boolean changedStablePair(Composer composer, Object first, Object second, boolean changed) {
        return changed | composer.changed(first) | composer.changed(second);
    }

    /**
     * The long overload compares without boxing, giving slot 1's bits, 32 or 16; changedFloatFlag
     * below does the same for slot 2.
     */
    public static int changedLongFlag(Composer composer, long value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFloatFlag(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }

    /**
     * A composable's defaults when the composer skips them: the group is skipped, and with
     * default bit 2 set the third parameter's changed bits are cleared.
     */
    public static int maskSkippedFlags(Composer composer, int defaults, int flags) {
        // The group is skipped on every call, before the defaults are looked at.
        composer.skipToGroupEnd();
        // 896 is 128 + 256 + 512, bits 7 to 9, the third parameter's slot. With flags = 1023 and
        // defaults = 4 the result is 127; with defaults = 0 it stays 1023.
        return (defaults & 4) != 0 ? flags & ~896 : flags;
    }

    /** The value that a composition local holds where the composer is. */
    public static Object getContextFromValue(CompositionLocal local, Composer composer) { return composer.consume(local); }

    /** What the local holds where the composer is (what the screen around it provides). */
    @SuppressWarnings("unchecked")
    public static <T> T getContextFromLocal(Composer composer, CompositionLocal local) { return (T) composer.consume(local); }
    /**
     * The cast is unchecked because of erasure, so a local holding another type throws
     * ClassCastException at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getContext(Composer composer, CompositionLocal local) { return (T) composer.consume(local); }
    /** The Android context that the composition runs in. */
    public static Context getContext(Composer composer) { return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()); }
    /** The density of the composition, by which its sizes in dp and sp turn into pixels. */
    public static Density getBrowserSettings(Composer composer) { return (Density) composer.consume(CompositionLocalsKt.getLocalDensity()); }
    /** The layout direction of the composition. */
    public static BrowserConfig getBrowserConfig(Composer composer) {
        // consume marks this composition as reading the local, so a change of direction reaches
        // the caller.
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // Any direction other than Rtl maps to BrowserConfig.Ltr.
        return direction == LayoutDirection.Rtl ? BrowserConfig.Rtl : BrowserConfig.Ltr;
    }

    // The theme's colours and text styles where the composer is (EnvironmentLocals hands them down)

    public static BrowserEnvironment getBrowserEnvironment(Composer composer) { return BrowserEnvironment.current(composer); }
    /**
     * getBrowserEnvironment, getBrowserEnv and currentEnvironment all forward to
     * BrowserEnvironment.current with the same composer.
     */
    public static BrowserEnvironment getBrowserEnv(Composer composer) { return BrowserEnvironment.current(composer); }
    public static BrowserEnvironment currentEnvironment(Composer composer) { return BrowserEnvironment.current(composer); }
    /**
     * Reads the local the caller passes instead of the default one; the helpers down to
     * consumeTheme all forward to BrowserEnvironment.read the same way.
     */
    public static BrowserEnvironment getBrowserEnvironment(Composer composer, CompositionLocal local) { return BrowserEnvironment.read(composer, local); }
    public static BrowserEnvironment getBrowserEnvironmentFromLocal(Composer composer, CompositionLocal local) { return BrowserEnvironment.read(composer, local); }
    public static BrowserEnvironment currentEnvironment(Composer composer, CompositionLocal local) { return BrowserEnvironment.read(composer, local); }
    public static BrowserEnvironment colorsFor(Composer composer, CompositionLocal local) { return BrowserEnvironment.read(composer, local); }
    public static BrowserEnvironment consumeTheme(Composer composer, CompositionLocal local) { return BrowserEnvironment.read(composer, local); }
    /**
     * BrowserEvents.typography consumes BrowserEvents.LOCAL, a static local whose default is
     * BrowserEvents.DEFAULT. A screen with no provider above it gets the default styles, not an
     * error.
     */
    public static BrowserEvents getBrowserEvents(Composer composer) { return BrowserEvents.typography(composer); }
    public static BrowserEvents currentEvents(Composer composer) { return BrowserEvents.typography(composer); }
    /**
     * BrowserEvents.read casts what the local holds, so a local holding anything but a
     * BrowserEvents throws ClassCastException.
     */
    public static BrowserEvents getBrowserEventsFromLocal(Composer composer, CompositionLocal local) { return BrowserEvents.read(composer, local); }
    public static BrowserEvents typographyFor(Composer composer, CompositionLocal local) { return BrowserEvents.read(composer, local); }
    /**
     * Takes the local first and the composer second, like getContextFromValue, so callers can pass
     * arguments in that order.
     */
    public static Object consumeLocal(CompositionLocal local, Composer composer) { return composer.consume(local); }

    /** A size of 1 by 1, packed as two floats' halves hold. */
    public static long packedUnitValue() { return 1L | (1L << 32); }

    /**
     * Returns a new string of the prefix and path and also appends the same text to builder, so
     * the builder's contents and the result match only when the builder started empty.
     */
    public static String buildPluginPath(String path, StringBuilder builder) {
        builder.append("BLF.plugins.");
        builder.append(path);
        // For path "search" both the builder's new text and the result are "BLF.plugins.search". A
        // null path gives "BLF.plugins.null".
        return "BLF.plugins." + path;
    }

    /** Appends value and the closing parenthesis of a toString. */
    public static String appendWrapped(Object value, StringBuilder builder) {
        // StringBuilder.append(Object) writes "null" for a null value.
        builder.append(value);
        builder.append(')');
        // Returns the whole builder, not just value: a builder holding "Size(w=" with value 3
        // gives "Size(w=3)".
        return builder.toString();
    }

    /**
     * The function must be a Function0 whose result is a Number. Any other function type throws
     * ClassCastException, and a null result throws NullPointerException at floatValue.
     */
    public static float invokeForFloat(Object function) {
        return ((Number) ((kotlin.jvm.functions.Function0) function).invoke()).floatValue();
    }

    /** Opens a trace section for the plug-in call; the tag it returns is the one to close it under. */
    public static long traceEvent(String name) {
        // The section is tagged 1L, the same constant this method returns, so the caller closes it
        // under that tag.
        Systrace2.beginSection(1L, name, 537911426);
        // The result is 1L for every name.
        return 1L;
    }

    /**
     * Same test as isFirstArgChanged: flags = 4 gives 4 & 14 = 4 and true; flags = 6 gives 6 and
     * false.
     */
    public static boolean isFirstChanged(int flags) { return (flags & 14) == 4; }
    /**
     * Same test as secondArgChanged.
     */
    public static boolean isSecondParamChanged(int flags) { return (flags & 112) == 32; }

    /** Either value changed since the last pass (each is compared, whatever the first gives). */
    public static boolean changedEither(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    /**
     * anyChanged and changedPair forward to changedEither, so they too store both values on every
     * call.
     */
    public static boolean anyChanged(Composer composer, Object first, Object second) { return changedEither(composer, first, second); }
    public static boolean changedPair(Composer composer, Object first, Object second) { return changedEither(composer, first, second); }

    // A parameter's "changed" bits in a composable's $changed flags, by slot (3 bits a slot:
    // 4 << 3n for "different", 2 << 3n for "same"), and checks of those bits

    public static int booleanFlags0(Composer composer, boolean value) { return composer.changed(value) ? 4 : 2; }
    public static int booleanFlags8(Composer composer, boolean value) { return composer.changed(value) ? 67108864 : 33554432; }
    /**
     * Slot 7's bits, 8388608 or 4194304, from an equals comparison.
     */
    public static int changedArg7(Composer composer, Object value) { return composer.changed(value) ? 8388608 : 4194304; }
    public static int changedAt2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedAt5(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedBoolSlot4(Composer composer, boolean value) { return composer.changed(value) ? 16384 : 8192; }
    /**
     * Boolean form for slot 6: 1048576 or 524288.
     */
    public static int changedBoolSlot6(Composer composer, boolean value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int changedBooleanArg1(Composer composer, boolean value) { return composer.changed(value) ? 32 : 16; }
    public static int changedBooleanArg4(Composer composer, boolean value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedBooleanAt2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBooleanFlagBit5(Composer composer, boolean value) { return composer.changed(value) ? 32 : 16; }
    public static int changedBooleanSlot2(Composer composer, boolean value) { return composer.changed(value) ? 256 : 128; }
    public static int changedBooleanSlot3(Composer composer, boolean value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFlagBit17(Composer composer, Object value) { return composer.changed(value) ? 131072 : 65536; }
    public static int changedFlagBit20(Composer composer, Object value) { return composer.changed(value) ? 1048576 : 524288; }
    public static int changedFlagBit23(Composer composer, Object value) { return composer.changed(value) ? 8388608 : 4194304; }
    public static int changedFlags0(Composer composer, Object value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFlags1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFlags2(Composer composer, Object value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFlags3(Composer composer, Object value) { return composer.changed(value) ? 2048 : 1024; }
    /**
     * The float helpers down to the end of this family compare the primitive and differ only in
     * the slot they fill.
     */
    public static int changedFloat2(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }
    public static int changedFloatArg0(Composer composer, float value) { return composer.changed(value) ? 4 : 2; }
    public static int changedFloatArg1(Composer composer, float value) { return composer.changed(value) ? 32 : 16; }
    public static int changedFloatArg3(Composer composer, float value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedFloatArg4(Composer composer, float value) { return composer.changed(value) ? 16384 : 8192; }
    public static int changedInstanceArg5(Composer composer, Object value) { return composer.changedInstance(value) ? 131072 : 65536; }
    public static int changedInstanceArg6(Composer composer, Object value) { return composer.changedInstance(value) ? 1048576 : 524288; }
    public static int changedInstanceFlagBit17(Composer composer, Object value) { return composer.changedInstance(value) ? 131072 : 65536; }
    public static int changedInstanceSlot6(Composer composer, Object value) { return composer.changedInstance(value) ? 1048576 : 524288; }
    /**
     * The int form for slot 0: 4 or 2.
     */
    public static int changedIntFlags(Composer composer, int value) { return composer.changed(value) ? 4 : 2; }
    /**
     * The int form for slot 2: 256 or 128.
     */
    public static int changedIndex(Composer composer, int value) { return composer.changed(value) ? 256 : 128; }
    public static int changedIntSlot3(Composer composer, int value) { return composer.changed(value) ? 2048 : 1024; }
    public static int changedLambdaSlot1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int changedLambdaSlot2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int changedLambdaSlot3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    /**
     * The long form for slot 1: 32 or 16, the same as changedLongFlag.
     */
    public static int changedLongAt1(Composer composer, long value) { return composer.changed(value) ? 32 : 16; }
    public static int changedSlot7(Composer composer, Object value) { return composer.changed(value) ? 8388608 : 4194304; }
    public static int changedSlot8(Composer composer, Object value) { return composer.changed(value) ? 67108864 : 33554432; }
    public static int changedStringSlot1(Composer composer, Object value) { return composer.changed(value) ? 32 : 16; }
    public static int floatFlags2(Composer composer, float value) { return composer.changed(value) ? 256 : 128; }
    public static int instanceFlags0(Composer composer, Object value) { return composer.changedInstance(value) ? 4 : 2; }
    public static int instanceFlags1(Composer composer, Object value) { return composer.changedInstance(value) ? 32 : 16; }
    public static int instanceFlags2(Composer composer, Object value) { return composer.changedInstance(value) ? 256 : 128; }
    public static int instanceFlags3(Composer composer, Object value) { return composer.changedInstance(value) ? 2048 : 1024; }
    public static int instanceFlags4(Composer composer, Object value) { return composer.changedInstance(value) ? 16384 : 8192; }
    public static int instanceFlags8(Composer composer, Object value) { return composer.changedInstance(value) ? 67108864 : 33554432; }
    /**
     * Slot 9 by identity: 536870912 or 268435456.
     */
    public static int instanceFlags9(Composer composer, Object value) { return composer.changedInstance(value) ? 536870912 : 268435456; }
    public static int instanceFlagsAt7(Composer composer, Object value) { return composer.changedInstance(value) ? 8388608 : 4194304; }
    public static int longFlags1(Composer composer, long value) { return composer.changed(value) ? 32 : 16; }
    public static int longFlagsAt4(Composer composer, long value) { return composer.changed(value) ? 16384 : 8192; }
    /**
     * Named by the two values they choose between. The float's comparison picks the first value on
     * a change.
     */
    public static int pickFlag4Or2(Composer composer, float value) { return composer.changed(value) ? 4 : 2; }
    public static int pickFlag32Or16(Composer composer, float value) { return composer.changed(value) ? 32 : 16; }
    public static int pickFlag16384Or8192(Composer composer, float value) { return composer.changed(value) ? 16384 : 8192; }
    public static int firstFloatFlag(Composer composer, float value) { return composer.changed(value) ? 4 : 2; }
    public static int secondFloatFlag(Composer composer, float value) { return composer.changed(value) ? 32 : 16; }

    /** The bits of one parameter's slot (0, 2 or 6) from a 1 for "different" or a 0 for "same". */
    public static int flagSlot0(int different) { return different != 0 ? 4 : 2; }
    /**
     * Any nonzero input counts as "different": -1 and 1 both give 256, and only 0 gives 128.
     */
    public static int flagSlot2(int different) { return different != 0 ? 256 : 128; }
    /**
     * Slot 6's bits: 1048576 for "different" and 524288 for "same".
     */
    public static int flagSlot6(int different) { return different != 0 ? 1048576 : 524288; }

    /** The first (mask 14) or second (mask 112) parameter's bits say "different". */
    public static boolean firstSlotChanged(int flags) { return isFirstArgChanged(flags); }
    /**
     * firstSlotChanged and isFirstSlotChanged forward to isFirstArgChanged.
     */
    public static boolean isFirstSlotChanged(int flags) { return isFirstArgChanged(flags); }
    /**
     * secondSlotChanged, isSecondSlotChanged and isChangedSlot1 forward to secondArgChanged, mask
     * 112 against 32.
     */
    public static boolean secondSlotChanged(int flags) { return secondArgChanged(flags); }
    public static boolean isSecondSlotChanged(int flags) { return secondArgChanged(flags); }
    public static boolean isChangedSlot1(int flags) { return secondArgChanged(flags); }

    public static boolean notEqual(int value, int other) { return value != other; }
    /**
     * Joins the bits of separate slots: 4 | 256 = 260 says the first and third parameters are
     * "different".
     */
    public static int joinFlags(int flags, int more) { return flags | more; }

    public static boolean changedTriple(Composer composer, Object first, Object second, Object third) {
        // All three checks run, each storing its value, whatever an earlier one gave.
        return composer.changed(first) | composer.changed(second) | composer.changed(third);
    }

    /**
     * Must close a replaceable group that the same composable opened earlier on this composer; an
     * unmatched call leaves the slot table's groups out of order.
     */
    public static void endReplaceableGroup(Composer composer) { composer.endReplaceableGroup(); }

    /**
     * The error of a when over a composable's state that no branch matched: the group opened under
     * key is closed first (a node when isNode), as the composable closes its groups.
     */
    public static NoWhenBranchMatchedException createGroupScope(Composer composer, Composer slots, int key, boolean isNode) {
        // The group opened under key is ended on slots right away, so the composer's groups stay
        // balanced on the path that ends in this error.
        composer.startReplaceGroup(key);
        UiComposerImpl.endGroup(slots, isNode);
        // The exception is returned rather than thrown; the caller's throw ends the branch.
        return new NoWhenBranchMatchedException();
    }

    /**
     * The composition's coroutine scope: made and stored when the slot held expected (the empty
     * marker), else orElse, the scope the slot held.
     */
    public static Object rememberOrElse(Composer composer, Composer slots, Object current, Object expected, Object orElse) {
        // Compared by reference with expected. Any other stored object, even an equal one, is
        // taken as the scope made on an earlier pass.
        if (current != expected) {
            return orElse;
        }
        // The scope is tied to this composition through the composer and has no elements of its
        // own beyond EmptyCoroutineContext.
        CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
        // Storing the scope before returning means the next pass finds it in the slot and takes
        // the orElse branch instead of making a new one.
        slots.updateRememberedValue(scope);
        return scope;
    }

    /** Whether the slot holds value (a layout node's composite key hash, written only on a change). */
    public static boolean localIntEquals(Composer slots, int value) { return Integer.valueOf(value).equals(slots.rememberedValue()); }

    /** Stores value in the slot and hands it to the node through block. */
    public static void emitIntValue(Composer composer, Composer slots, Function2 block, int value) {
        // Boxing once lets the slot and the node receive the same Integer object.
        Integer boxed = value;
        // The value is stored first, so localIntEquals finds it on the next pass and the node is
        // not written again.
        slots.updateRememberedValue(boxed);
        // apply queues block to run against the current node with the boxed value.
        composer.apply(boxed, block);
    }

    /** Runs content with its changed flags, then closes the node it fills. */
    public static void invokeWithChange(Composer slots, Object first, Object second, Function3 content, int changed) {
        // content runs inside the node's group with the changed flags as its third argument; the
        // group is closed only after content returns.
        content.invoke(first, second, changed);
        // true marks the group as a node group, the one that content filled.
        UiComposerImpl.endGroup(slots, true);
    }

    /** Compared by value when flags is 0, else by identity. */
    public static boolean changedStableOrInstance(Composer composer, Object value, int flags) {
        // Any nonzero flags compares by identity: flags = 8 uses changedInstance, and only 0 uses
        // changed.
        return flags == 0 ? composer.changed(value) : composer.changedInstance(value);
    }

    public static boolean changedStableInstance(Composer composer, Object first, Object second, boolean changed) {
        // The first value is compared with equals and the second by identity; both run whatever
        // changed already holds.
        return changed | composer.changed(first) | composer.changedInstance(second);
    }

    public static boolean changedInstancePairWithBool(Composer composer, Object first, Object second, boolean changed) {
        // Both values are compared by identity, and neither check is skipped when changed is
        // already true.
        return changed | composer.changedInstance(first) | composer.changedInstance(second);
    }

    public static boolean changedEnumFlag(Composer composer, Enum<?> value, boolean changed) {
        // Comparing the ordinal as an int avoids boxing the enum. A null value throws
        // NullPointerException at ordinal.
        return changed | composer.changed(value.ordinal());
    }

    /** The enum's ordinal, or -1 for null (a when over it then takes its else branch). */
    public static int ordinalOrMinusOne(Enum<?> value) { return value == null ? -1 : value.ordinal(); }

    /**
     * Reads the flow's value once and collects nothing, so a later change does not by itself rerun
     * the caller. A null value throws NullPointerException on unboxing, and a non-Boolean throws
     * ClassCastException.
     */
    public static boolean readBooleanState(StateFlow flow) { return (Boolean) flow.getValue(); }
    /**
     * Same read as readBooleanState.
     */
    public static boolean readBooleanStateValue(StateFlow flow) { return (Boolean) flow.getValue(); }

    /** Sets target's state to flag (value is not read). */
    public static void applyToTarget(MutableStateFlow target, Object value, boolean flag) { target.setValue(flag); }

    /** Adds value to collection when key is name. */
    public static void addIfNameEquals(Object key, Object value, String name, Collection collection) {
        // name.equals gives false for a null key; a null name throws NullPointerException. A
        // matching call adds value each time, so repeated calls add duplicates to a list.
        if (name.equals(key)) {
            // Adding to an unmodifiable collection throws UnsupportedOperationException.
            collection.add(value);
        }
    }

    /** The configuration of the composition (its screen size, orientation and the like). */
    public static Configuration readConfiguration(Composer composer) {
        // consume marks the composition as reading the local, so a new configuration, such as one
        // after rotation, reaches the caller.
        return (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    }

    /** The measure policy of a Row whose children stand spacing dp apart, at the top. */
    public static MeasurePolicy rowPolicy(Composer composer, float spacing) {
        // The spacing goes to Arrangements.spacedBy, and the resulting arrangement and the
        // composer go to ComposeNodes.rowPolicy.
        return ComposeNodes.rowPolicy(Arrangements.spacedBy(spacing), composer);
    }

    /** The measure policy of a Column whose children stand spacing dp apart, at the start. */
    public static MeasurePolicy columnPolicy(Composer composer, float spacing) {
        // The final 0 passes no changed bits, so columnMeasurePolicy works out for itself whether
        // the arrangement and the start alignment changed.
        return ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment.Companion.getStart(), composer, 0);
    }
}

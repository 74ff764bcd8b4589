/*
 * Static null, argument and state checks that the Kotlin-style callers use in place of the Kotlin
 * intrinsics. Most one-argument methods pass straight to Intrinsics.checkNotNull and differ only
 * in name. Those that take an index or a detail object either pass both to Preconditions2, or test
 * null here and throw the exception that Preconditions2.parameterIsNull or nullFailure builds. A
 * second group returns booleans instead of throwing, and a third only builds exceptions for the
 * caller to throw. The class is abstract with only static members and no fields, so no call
 * depends on another.
 */
package app.messaging;

import java.util.Collection;
import java.util.Map;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

// Null and argument checks as Kotlin's compiled code makes them, with the failure that Kotlin
// gives: a null value throws NullPointerException (naming the parameter where the caller gives its
// name or index), a lateinit property read before it is set throws
// UninitializedPropertyAccessException, and a failed require or check throws
// IllegalArgumentException or IllegalStateException. Callers name the same check in many ways;
// each name has the forms its callers use. The work is handed on to kotlin.jvm.internal.Intrinsics.
public abstract class Checks {

    /**
     * Like every one-argument check below that calls Intrinsics.checkNotNull, the
     * NullPointerException it throws carries no parameter name or index, so only the stack trace
     * shows which value was null.
     */
    public static void assertNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The values are tested in order and the first null throws, so with value1 and value3 both
     * null the failure comes from value1; nothing in the exception tells the three apart.
     */
    public static void checkAllNotNull(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    public static void checkArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * With an index the work moves to Preconditions2, which shapes the failure, while the
     * one-argument overload above stays with Intrinsics; adding or dropping the index therefore
     * changes which code builds the exception.
     */
    public static void checkArg(Object value, int index) {
        Preconditions2.checkArg(value, index);
    }

    public static void checkArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgNotNull(Object value, int index) {
        Preconditions2.checkArgNotNull(value, index);
    }

    public static void checkArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArrayNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArrayParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFlagSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIndex(Object value, int index) {
        Preconditions2.checkIndex(value, index);
    }

    public static void checkKeyPresent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkListArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNamePresent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null is rejected first, so Preconditions2.isEmptyValue is only asked about a non-null value;
     * an empty one gives IllegalArgumentException with a fixed message instead of a
     * NullPointerException, so callers can tell the two failures apart.
     */
    public static void checkNonEmpty(Object value) {
        Intrinsics.checkNotNull(value);
        if (Preconditions2.isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Only null is tested; the index goes to Preconditions2.parameterIsNull and the exception it
     * returns is thrown here, while a non-null value of any kind returns normally.
     */
    public static void checkNonNegative(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void checkNonNullRef(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Unlike checkNonEmpty above, both the null test and the empty test are left to
     * Preconditions2.checkNotEmpty.
     */
    public static void checkNotEmpty(Object value) {
        Preconditions2.checkNotEmpty(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Java picks among these three overloads by the argument's compile-time type: a String literal
     * picks the String form, which lets Intrinsics put the message into the NullPointerException;
     * an int picks the index form; a String held in an Object variable lands here and goes to
     * Preconditions2.
     */
    public static void checkNotNull(Object value, Object detail) {
        Preconditions2.checkNotNull(value, detail);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNull(Object value, int index) {
        Preconditions2.checkNotNull(value, index);
    }

    public static void checkNotNullAction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg(Object value, int index) {
        Preconditions2.checkNotNullArg(value, index);
    }

    public static void checkNotNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArgument(Object value, int index) {
        Preconditions2.checkNotNullArgument(value, index);
    }

    public static void checkNotNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * As with checkNotNull, the detail and index overloads go to two different Preconditions2
     * methods, chosen by the second argument's compile-time type.
     */
    public static void checkNotNullAt(Object value, Object detail) {
        Preconditions2.checkNotNullAt(value, detail);
    }

    public static void checkNotNullAt(Object value, int index) {
        Preconditions2.checkNotNullAt(value, index);
    }

    public static void checkNotNullCollection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullData(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFourth(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullId(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMessage(Object value, Object detail) {
        Preconditions2.checkNotNullMessage(value, detail);
    }

    public static void checkNotNullNumber(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullOrThrow(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The one-argument form above stays with Intrinsics; this and the int overload below hand the
     * pair to Preconditions2.
     */
    public static void checkNotNullParameter(Object value, Object detail) {
        Preconditions2.checkNotNullParameter(value, detail);
    }

    public static void checkNotNullParameter(Object value, int index) {
        Preconditions2.checkNotNullParameter(value, index);
    }

    /**
     * Indexes count up from firstIndex, so checkNotNullParams(2, a, null, c) throws the failure
     * for index 3; values are tested in order and the first null wins.
     */
    public static void checkNotNullParams(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void checkNotNullProperty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullProvider(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReturn(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSecond(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullService(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullThird(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullWithIndex(Object value, int index) {
        Preconditions2.checkNotNullWithIndex(value, index);
    }

    public static void checkNotNullWithMessage(Object value, Object detail) {
        Preconditions2.checkNotNullWithMessage(value, detail);
    }

    /**
     * Same steps as checkNotNullParams: checkNotNulls(0, null, null, x) reports index 0, never
     * index 1.
     */
    public static void checkNotNulls(int firstIndex, Object value1, Object value2, Object value3) {
        if (value1 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 0);
        }
        if (value2 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 1);
        }
        if (value3 == null) {
            throw Preconditions2.parameterIsNull(firstIndex + 2);
        }
    }

    public static void checkParam(Object value, int index) {
        Preconditions2.checkParam(value, index);
    }

    public static void checkParamAt(Object value, int index) {
        Preconditions2.checkParamAt(value, index);
    }

    public static void checkParamNotNull(Object value, int index) {
        Preconditions2.checkParamNotNull(value, index);
    }

    public static void checkParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, int index) {
        Preconditions2.checkParameter(value, index);
    }

    /**
     * The digit in this name and in the next five is not passed on; each throws the same unnamed
     * NullPointerException as checkParameter(Object).
     */
    public static void checkParameter10(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter11(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter6(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter7(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter8(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter9(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterAt(Object value, int index) {
        Preconditions2.checkParameterAt(value, index);
    }

    public static void checkParameterIsNotNull(Object value, int index) {
        Preconditions2.checkParameterIsNotNull(value, index);
    }

    public static void checkParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, int index) {
        Preconditions2.checkParameterNotNull(value, index);
    }

    public static void checkPluginContextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The one-argument form tests nothing but null; the indexed form below hands the value and
     * index to Preconditions2.checkRange.
     */
    public static void checkRange(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkRange(Object value, int index) {
        Preconditions2.checkRange(value, index);
    }

    public static void checkReceiver(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReceiverNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResultNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStateNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStringNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTokenPresent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValid(Object value, int index) {
        Preconditions2.checkValid(value, index);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws Kotlin's UninitializedPropertyAccessException, whose message reads "lateinit
     * property <name> has not been initialized", so it never returns although it is void; a caller
     * that needs the compiler to see the exit must throw or return after it.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Returns no boolean: a null value throws the exception Preconditions2.nullFailure builds from
     * detail, and any other value returns normally.
     */
    public static void isRetryDue(Object value, Object detail) {
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Builds the failure here instead of passing the pair to Preconditions2 as most indexed checks
     * do; requireArgument(Object, int), parameterNotNull and requireResultAt take the same path.
     */
    public static void notNull(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void notNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void notNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void parameterNotNull(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    /**
     * Another name for fail: it always throws for the named property.
     */
    public static void reportUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArgument(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void requireAt(Object value, int index) {
        Preconditions2.requireAt(value, index);
    }

    public static void requireCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireContext(Object value, int index) {
        Preconditions2.requireContext(value, index);
    }

    public static void requireElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireFile(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireInput(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArg(Object value, int index) {
        Preconditions2.requireNonNullArg(value, index);
    }

    public static void requireNonNullAt(Object value, int index) {
        Preconditions2.requireNonNullAt(value, index);
    }

    public static void requireNonNullParameter(Object value, int index) {
        Preconditions2.requireNonNullParameter(value, index);
    }

    public static void requireNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, int index) {
        Preconditions2.requireParameter(value, index);
    }

    public static void requireResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireResultAt(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void requireScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValid(Object value, int index) {
        Preconditions2.requireValid(value, index);
    }

    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Only a null test, as in the other one-argument checks; no stack trace is read or changed
     * here.
     */
    public static void sanitizeStackTrace(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws only for a null value; a non-null one returns normally.
     */
    public static void throwNullFailure(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * throwUninitialized and throwUninitializedProperty are two more names for fail; each always
     * throws.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void verifyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality: two nulls are equal, null against a value is not, and otherwise
     * first.equals(second) decides, so areEqual(null, null) is true and areEqual("a", null) is
     * false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * The predicates from here to requireParameters return false for null instead of throwing, so
     * callers must branch on the result.
     */
    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    /**
     * True only when both are non-null; the && stops after a null first, so (null, x) and (x,
     * null) both give false.
     */
    public static boolean allNonNull(Object first, Object second) {
        return first != null && second != null;
    }

    public static boolean checkBothNotNull(Object first, Object second) {
        return first != null && second != null;
    }

    public static boolean hasHandler(Object first, Object second) {
        return first != null && second != null;
    }

    /**
     * Unlike the other require methods it throws nothing: requireParameters(null, x) just returns
     * false.
     */
    public static boolean requireParameters(Object first, Object second) {
        return first != null && second != null;
    }

    /**
     * This and the next three only build an exception; nothing is thrown until the caller throws
     * the result.
     */
    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException();
    }

    public static NotImplementedError notImplemented(String reason) {
        return new NotImplementedError("An operation is not implemented: " + reason);
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static boolean notEqual(int first, int second) {
        return first != second;
    }

    public static boolean differs(int first, int second) {
        return first != second;
    }

    /**
     * Compares references, not contents: two distinct String objects holding the same text give
     * false, while two nulls give true.
     */
    public static boolean isSame(Object first, Object second) {
        return first == second;
    }

    // A PackageManager permission result: PERMISSION_GRANTED is 0.
    public static boolean isGranted(int permissionResult) {
        // Any other result, such as PERMISSION_DENIED (-1), gives false.
        return permissionResult == 0;
    }

    public static boolean isPositive(int value) {
        // Zero is not positive: isPositive(0) is false and isPositive(1) is true.
        return value > 0;
    }

    public static boolean isTrue(Object value) {
        // Goes through equals, so any Boolean holding true passes; null, Boolean.FALSE and the
        // string "true" give false.
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    // 1 is true, 0 is false.
    public static boolean toBoolean(int value, boolean unused) {
        // Any non-zero value counts as true, so toBoolean(-1, false) and toBoolean(2, false) are
        // both true; the boolean argument is ignored.
        return value != 0;
    }

    // value must lie in [min, max]; name says which value it is.
    public static void checkInRange(int value, int min, int max, String name) {
        // Both bounds are inclusive: checkInRange(10, 0, 10, "count") passes, while 11 throws with
        // "count must be in [0, 10], was 11". With min greater than max every value fails.
        if (value < min || value > max) {
            throw new IllegalArgumentException(name + " must be in [" + min + ", " + max + "], was " + value);
        }
    }

    public static void checkArgument(Object value) {
        // This overload tests only for null, so a one-argument call with a boolean, even
        // checkArgument(false), boxes to Boolean, lands here and passes; the condition is only
        // tested when a message is given too.
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf turns a null message into the text "null", and the message is only
            // turned into text when the condition is false.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            // Same rule as checkArgument(boolean, Object), but the failure is an
            // IllegalStateException, for a state the caller is in rather than a bad argument.
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}

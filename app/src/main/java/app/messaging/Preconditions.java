/*
 * Each check here either acts at once or forwards to another class. One-value null checks call
 * Intrinsics.checkNotNull, checks that take a parameter index call the Preconditions2 method of
 * the same name, and the boolean checkArgument and checkState overloads and the generic
 * checkNotNull overloads call Guava's Preconditions. No state is kept between calls. Which
 * overload a call binds to decides which failure it gets, so the static type of the second
 * argument matters.
 */
package app.messaging;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Null and argument checks as Kotlin's compiled code makes them, with the failure that Kotlin
// gives: a null value throws NullPointerException (naming the parameter where the caller gives its
// name or index), a lateinit property read before it is set throws
// UninitializedPropertyAccessException, and a failed require or check throws
// IllegalArgumentException or IllegalStateException. Callers name the same check in many ways;
// each name has the forms its callers use. The work is handed on to kotlin.jvm.internal.Intrinsics.
public abstract class Preconditions {

    /**
     * A null value throws a NullPointerException with no message. Any non-null value returns at
     * once, even an empty string or list.
     */
    public static void A0V(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This call is forwarded so that the message comes from Preconditions2. For example, A0l(null,
     * 3) throws NullPointerException "Parameter specified as non-null is null: parameter #3".
     */
    public static void A0l(Object value, int index) {
        Preconditions2.A0l(value, index);
    }

    public static void assertNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The index is not checked against any range and serves only as text, so checkArg(null, -1)
     * reports parameter #-1.
     */
    public static void checkArg(Object value, int index) {
        Preconditions2.checkArg(value, index);
    }

    public static void checkArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDecoderVersion(Object value, int index) {
        Preconditions2.checkDecoderVersion(value, index);
    }

    public static void checkExpressionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFieldNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFingerprint(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFunctionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHandlerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIndex(Object value, int index) {
        Preconditions2.checkIndex(value, index);
    }

    public static void checkKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This check rejects only null, so an empty list passes. requireNonEmpty below is the method
     * that also rejects empty values.
     */
    public static void checkListNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullAt(Object value, int index) {
        Preconditions2.checkNonNullAt(value, index);
    }

    public static void checkNonNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The two checkNotNullArgument overloads differ only in the failure message. Without an index
     * the NullPointerException has no text, and with an int index it names the parameter number.
     */
    public static void checkNotNullArgument(Object value, int index) {
        Preconditions2.checkNotNullArgument(value, index);
    }

    public static void checkNotNullAt(Object value, int index) {
        Preconditions2.checkNotNullAt(value, index);
    }

    public static void checkNotNullExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This overload binds when the detail is typed Object. Preconditions2 turns an Integer detail
     * into the parameter-number message and a String into the message itself, and any other detail
     * gives an exception with no message.
     */
    public static void checkNotNullExpressionValue(Object value, Object detail) {
        Preconditions2.checkNotNullExpressionValue(value, detail);
    }

    public static void checkNotNullField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullIndexed(Object value, int index) {
        Preconditions2.checkNotNullIndexed(value, index);
    }

    public static void checkNotNullInput(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, int index) {
        Preconditions2.checkNotNullParameter(value, index);
    }

    public static void checkNotNullReceiver(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReference(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullWithIndex(Object value, Object detail) {
        // nullFailure only builds the exception and does not throw it, so the throw on the next
        // line is what ends the call. For example, checkNotNullWithIndex(null, "id") throws
        // NullPointerException "id".
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void checkNotNullWithIndex(Object value, int index) {
        Preconditions2.checkNotNullWithIndex(value, index);
    }

    public static void checkParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Which checkParameter overload runs depends on the arguments. With one argument the failure
     * is a bare NullPointerException, with an int the parameter is numbered, and with an Object
     * detail Preconditions2.nullFailure decides the message.
     */
    public static void checkParameter(Object value, Object detail) {
        Preconditions2.checkParameter(value, detail);
    }

    public static void checkParameter(Object value, int index) {
        Preconditions2.checkParameter(value, index);
    }

    public static void checkParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, int index) {
        Preconditions2.checkParameterNotNull(value, index);
    }

    public static void checkResultNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSchemeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSessionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStringNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThreadKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This method always throws, whatever name it gets: Kotlin's
     * UninitializedPropertyAccessException reads "lateinit property <name> has not been
     * initialized". A call therefore never returns normally.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Forwarded to Preconditions2. Null throws NullPointerException, and an empty string,
     * collection or map throws IllegalArgumentException "Value must not be empty". An empty array
     * passes because arrays are not inspected.
     */
    public static void requireNonEmpty(Object value) {
        Preconditions2.requireNonEmpty(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullAt(Object value, int index) {
        Preconditions2.requireNonNullAt(value, index);
    }

    public static void requireNonNullCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParam(Object value, int index) {
        Preconditions2.requireNonNullParam(value, index);
    }

    public static void requireNonNullScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwIfNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Equality here is null-safe. Two nulls are equal, a null and a non-null value are not, and
     * otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * This method reads no input and cannot fail, so a condition built on it always takes its true
     * branch.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean notEqual(Object first, Object second) {
        return !Intrinsics.areEqual(first, second);
    }

    /**
     * A false condition throws IllegalArgumentException. The overload that takes a message turns
     * it into text with String.valueOf, so a null message reads "null".
     */
    public static void checkArgument(boolean condition) {
        com.google.common.base.Preconditions.checkArgument(condition);
    }

    public static void checkArgument(boolean condition, Object message) {
        com.google.common.base.Preconditions.checkArgument(condition, message);
    }

    /**
     * An Object first argument binds here, not to Guava: checkArgument(null, 2) throws
     * NullPointerException for parameter #2. A boxed Boolean.FALSE also binds here and passes,
     * because it is not null.
     */
    public static void checkArgument(Object value, int index) {
        Preconditions2.checkArgument(value, index);
    }

    public static void checkState(boolean condition) {
        com.google.common.base.Preconditions.checkState(condition);
    }

    /**
     * A false condition throws IllegalStateException. This is the failure to choose when the
     * object is in the wrong state, and checkArgument's IllegalArgumentException is the one for a
     * bad argument.
     */
    public static void checkState(boolean condition, Object message) {
        com.google.common.base.Preconditions.checkState(condition, message);
    }

    /**
     * Guava fills %s in the template with the argument, so checkState(false, "bad %s", 7) throws
     * IllegalStateException "bad 7".
     */
    public static void checkState(boolean condition, String template, Object argument) {
        com.google.common.base.Preconditions.checkState(condition, template, argument);
    }

    public static void checkState(Object value, int index) {
        Preconditions2.checkState(value, index);
    }

    /**
     * A non-null value is returned, so the call can wrap an expression, as in x = checkNotNull(y).
     * A null value throws Guava's NullPointerException.
     */
    public static <T> T checkNotNull(T value) {
        return com.google.common.base.Preconditions.checkNotNull(value);
    }

    /**
     * An Integer message binds here and not to the int overload. So checkNotNull(null,
     * Integer.valueOf(3)) reads "3", while checkNotNull(null, 3) reads "Parameter specified as
     * non-null is null: parameter #3".
     */
    public static <T> T checkNotNull(T value, Object message) {
        return com.google.common.base.Preconditions.checkNotNull(value, message);
    }

    /**
     * Guava substitutes the argument for %s, so checkNotNull(null, "no %s", "uri") throws
     * NullPointerException "no uri".
     */
    public static <T> T checkNotNull(T value, String template, Object argument) {
        return com.google.common.base.Preconditions.checkNotNull(value, template, argument);
    }

    /**
     * The exception is built here instead of forwarding, so that the checked value can come back
     * typed T. The message matches Preconditions2's indexed checks.
     */
    public static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
        return value;
    }
}

/*
 * Static null and lateinit checks with no state, kept in groups that behave differently even where
 * names look alike. One-value and many-value checks hand each value to Intrinsics.checkNotNull,
 * testing left to right and throwing on the first null. Forms with an int index or an Object
 * detail either delegate to the Preconditions2 method of the same name or test inline and throw
 * what Preconditions2 builds. Property-name methods throw on every call, and predicates such as
 * isNull and bothNonNull answer with a boolean instead of throwing.
 */
package app.messaging;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Null and argument checks as Kotlin's compiled code makes them, with the failure that Kotlin
// gives: a null value throws NullPointerException (naming the parameter where the caller gives its
// name or index), a lateinit property read before it is set throws
// UninitializedPropertyAccessException, and a failed require or check throws
// IllegalArgumentException or IllegalStateException. Callers name the same check in many ways;
// each name has the forms its callers use. The work is handed on to kotlin.jvm.internal.Intrinsics.
public abstract class NullChecks {

    /**
     * Throws NullPointerException with no message when value is null and returns normally
     * otherwise; the many one-argument names below that call Intrinsics.checkNotNull the same way
     * behave identically, so one can be swapped for another.
     */
    public static void assertNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * With a message, the NullPointerException carries that text. This form takes a String, so a
     * caller passing a message typed as Object will not compile against check.
     */
    public static void check(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Tests the three values in argument order and stops at the first null, so for (a, null, null)
     * the second check throws and the third value is never looked at; the exception does not say
     * which argument failed.
     */
    public static void checkAll(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    /**
     * The four-value overload; checkAll picks between three and four values by argument count, and
     * both forms fail on the first null from the left.
     */
    public static void checkAll(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void checkAllNotNull(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    public static void checkAllNotNull(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    /**
     * Hands value and its parameter index to Preconditions2.checkArg; what is thrown, and when, is
     * decided there, not in this class.
     */
    public static void checkArg(Object value, int index) {
        Preconditions2.checkArg(value, index);
    }

    public static void checkArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkArgNotNull(value) and checkArgNotNull(value, index) differ in more than the message:
     * the one-argument form goes to Intrinsics and the indexed one to Preconditions2, so adding or
     * dropping the index changes which code does the check.
     */
    public static void checkArgNotNull(Object value, int index) {
        Preconditions2.checkArgNotNull(value, index);
    }

    public static void checkArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * As with checkArgNotNull, the indexed form goes to Preconditions2.checkArgument while
     * checkArgument(value) above goes to Intrinsics, so the indexed form's failure is whatever
     * Preconditions2 raises.
     */
    public static void checkArgument(Object value, int index) {
        Preconditions2.checkArgument(value, index);
    }

    public static void checkArgumentAt(Object value, int index) {
        Preconditions2.checkArgumentAt(value, index);
    }

    /**
     * Tests for null here and builds the exception only on the null path, through
     * Preconditions2.parameterIsNull(index); a non-null value returns without touching
     * Preconditions2. The same inline shape recurs in checkCapabilityFlag, checkNotNullOrDefault,
     * requireArgument(Object, int), requireState, requireValueAt and ensureNotNullSerialIndex.
     */
    public static void checkArgumentNonNull(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void checkArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Unlike checkArgumentNonNull just above, this indexed form delegates the whole check to
     * Preconditions2.checkArgumentNotNull instead of testing inline.
     */
    public static void checkArgumentNotNull(Object value, int index) {
        Preconditions2.checkArgumentNotNull(value, index);
    }

    /**
     * Two values, tested left to right; checkBothNotNull throws, while bothNonNull near the end
     * only answers false.
     */
    public static void checkBothNotNull(Object value1, Object value2) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
    }

    public static void checkBuilder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCapabilityFlag(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void checkColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkConfigMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContentParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEncoder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEventNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExtras(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFieldNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Tests nothing: every call throws UninitializedPropertyAccessException for propertyName,
     * whose Kotlin message reads "lateinit property X has not been initialized". A caller must
     * therefore test the field itself and call this only on the unset path.
     */
    public static void checkFieldSet(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkFieldValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkFirstNotNull, checkSecondNotNull and checkFourthNotNull each test the one value they
     * get; the position in their names is not passed on, so the exception does not mention it.
     */
    public static void checkFirstNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Five values checked in order; the first null throws and the rest go unchecked.
     */
    public static void checkFive(Object value1, Object value2, Object value3, Object value4, Object value5) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
        Intrinsics.checkNotNull(value5);
    }

    public static void checkFourNotNull(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void checkFourthNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Value and index go to Preconditions2.checkIndex together; this class makes no test of its
     * own on either.
     */
    public static void checkIndex(Object value, int index) {
        Preconditions2.checkIndex(value, index);
    }

    public static void checkItemNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLinkColorsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkListNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLocal(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLocalNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLogger(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkModel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkModelNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkName(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Only the reference itself is tested for null; a collection or array passed here has its
     * elements left uninspected, and checkNotNullElement and checkNotNullElements work the same
     * way.
     */
    public static void checkNoNullElements(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * From here to checkNonNullValue, the names are aliases of Intrinsics.checkNotNull(value).
     * checkNonNullString and checkNonNullLocale take any Object, so the type of their value is
     * never checked.
     */
    public static void checkNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullLocale(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Whether blank text fails is settled in Preconditions2.checkNotBlank; checkNotEmpty further
     * down is the emptiness test this class makes itself.
     */
    public static void checkNotBlank(Object value) {
        Preconditions2.checkNotBlank(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Overload choice decides the path. checkNotNull(x, "id") with a String picks the message form
     * (Intrinsics), and a non-String object picks this detail form (Preconditions2). An int
     * literal picks the index form, because an exact int match is chosen before boxing to Object;
     * an Integer variable, already an Object, lands here instead.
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

    /**
     * This three-value overload shares the name, so checkNotNull(a, b, c) tests all three for null
     * rather than treating b and c as a message or an index.
     */
    public static void checkNotNull(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    /**
     * The suffix 4 gives the count; like the three-value checkNotNull, it stops at the first null.
     */
    public static void checkNotNull4(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void checkNotNullArg(Object value) {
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

    public static void checkNotNullAt(Object value, int index) {
        Preconditions2.checkNotNullAt(value, index);
    }

    public static void checkNotNullAtIndex(Object value, int index) {
        Preconditions2.checkNotNullAtIndex(value, index);
    }

    public static void checkNotNullCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullCaller(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullCast(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The detail is handed to Preconditions2.nullFailure only when value is null, so for a
     * non-null value the detail is never read; requireValueMessage behaves the same way.
     */
    public static void checkNotNullCast(Object value, Object detail) {
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void checkNotNullCollection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullDependency(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullElements(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpr(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFor(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullHandler(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullIndexed(Object value, int index) {
        Preconditions2.checkNotNullIndexed(value, index);
    }

    public static void checkNotNullInput(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullInstance(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullInt(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLocal(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMessage(Object value, Object detail) {
        Preconditions2.checkNotNullMessage(value, detail);
    }

    public static void checkNotNullMutableMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A null value is not replaced by any default: it throws what
     * Preconditions2.parameterIsNull(index) builds, and a non-null value simply returns.
     */
    public static void checkNotNullOrDefault(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    /**
     * Checks only for null, so an empty string or collection passes here; checkNotEmpty is the
     * method that rejects an empty String.
     */
    public static void checkNotNullOrEmpty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParam(Object value, int index) {
        Preconditions2.checkNotNullParam(value, index);
    }

    public static void checkNotNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, int index) {
        Preconditions2.checkNotNullParameter(value, index);
    }

    /**
     * Index example: with firstIndex 2 and (a, null, c), value1 passes and the second test throws
     * parameterIsNull(3). Tests run left to right, so with several nulls the lowest index is the
     * one reported. checkParams and validateNotNullWithIndex below repeat this body exactly.
     */
    public static void checkNotNullParameters(int firstIndex, Object value1, Object value2, Object value3) {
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

    public static void checkNotNullRef(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullTarget(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value, int index) {
        Preconditions2.checkNotNullValue(value, index);
    }

    /**
     * checkNotNullWithFlag passes its int on to Preconditions2.checkNotNullWithFlag as the index
     * forms do; this class reads nothing from it.
     */
    public static void checkNotNullWithFlag(Object value, int index) {
        Preconditions2.checkNotNullWithFlag(value, index);
    }

    public static void checkNotNullWithMessage(Object value, Object detail) {
        Preconditions2.checkNotNullWithMessage(value, detail);
    }

    public static void checkNotNullable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNulls(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    /**
     * The five-value overload of checkNotNulls; which one runs is fixed by the argument count
     * alone.
     */
    public static void checkNotNulls(Object value1, Object value2, Object value3, Object value4, Object value5) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
        Intrinsics.checkNotNull(value5);
    }

    public static void checkParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkParam, checkParameter and checkParameterNotNull each come as (value), (value, detail)
     * and (value, index). Only the one-argument form is checked through Intrinsics; the other two
     * go to the matching Preconditions2 method, chosen by the same overload rules as checkNotNull.
     */
    public static void checkParam(Object value, Object detail) {
        Preconditions2.checkParam(value, detail);
    }

    public static void checkParam(Object value, int index) {
        Preconditions2.checkParam(value, index);
    }

    /**
     * checkParamAt and checkParameterAt have only an indexed form, so a one-argument call will not
     * compile against them.
     */
    public static void checkParamAt(Object value, int index) {
        Preconditions2.checkParamAt(value, index);
    }

    public static void checkParamNotNull(Object value, int index) {
        Preconditions2.checkParamNotNull(value, index);
    }

    public static void checkParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, Object detail) {
        Preconditions2.checkParameter(value, detail);
    }

    public static void checkParameter(Object value, int index) {
        Preconditions2.checkParameter(value, index);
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

    public static void checkParameterNotNull(Object value, Object detail) {
        Preconditions2.checkParameterNotNull(value, detail);
    }

    public static void checkParameterNotNull(Object value, int index) {
        Preconditions2.checkParameterNotNull(value, index);
    }

    public static void checkParameterValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParams(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Same body as checkNotNullParameters: positions firstIndex, firstIndex + 1 and firstIndex + 2
     * are reported, so with firstIndex 0 a null value3 is reported as index 2.
     */
    public static void checkParams(int firstIndex, Object value1, Object value2, Object value3) {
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

    /**
     * checkParcelNotNull and each one-argument alias down to checkTypefaceNotNull fail with a bare
     * NullPointerException that names no parameter.
     */
    public static void checkParcelNotNull(Object value) {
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

    public static void checkReturnedNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSessionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStringNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSummary(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTextColorsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThreadKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTypefaceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValid(Object value, int index) {
        Preconditions2.checkValid(value, index);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValueMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * ensureNotNull, verifyNotNull and the one-argument require names behave as
     * checkNotNull(value); the require prefix does not make them throw IllegalArgumentException.
     */
    public static void ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * An inline null test whose only use of index is to pass it to Preconditions2.parameterIsNull
     * when value is null.
     */
    public static void ensureNotNullSerialIndex(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    /**
     * fail, failNullName, failWithMessage, missingField and reportMissing(String) test nothing and
     * always throw UninitializedPropertyAccessException for the name given; none of them throws
     * NullPointerException or takes a value to check.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNullName(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failWithMessage(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void missingField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This two-argument reportMissing works unlike the one above: it throws only when value is
     * null, and then throws NullPointerException carrying message.
     */
    public static void reportMissing(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void reportNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Goes through Intrinsics.checkNotNullParameter, the only method here that does, so the
     * NullPointerException names the parameter as name gives it.
     */
    public static void reportNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Both reportUninitialized names throw on every call, as fail above does.
     */
    public static void reportUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireAll(Object value1, Object value2, Object value3) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
    }

    public static void requireArg(Object value, int index) {
        Preconditions2.requireArg(value, index);
    }

    public static void requireArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The indexed requireArgument tests inline, while requireArg just above and requireAt below
     * hand off to Preconditions2 instead.
     */
    public static void requireArgument(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void requireAt(Object value, int index) {
        Preconditions2.requireAt(value, index);
    }

    public static void requireBlock(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws on the first null of the two. In the require block down to requireValueNotNull, a
     * second int or Object parameter marks the forms that go to Preconditions2, and the others are
     * Intrinsics aliases.
     */
    public static void requireBothNonNull(Object value1, Object value2) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
    }

    public static void requireCacheConfig(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireConfigProvider(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireCustomizer(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireFieldNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireFunctionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireListNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The message becomes the text of the NullPointerException; without it, requireNonNull(value)
     * above throws one with no text.
     */
    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNull(Object value, int index) {
        Preconditions2.requireNonNull(value, index);
    }

    public static void requireNonNullAll(Object value1, Object value2, Object value3, Object value4) {
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
        Intrinsics.checkNotNull(value3);
        Intrinsics.checkNotNull(value4);
    }

    public static void requireNonNullArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArg(Object value, int index) {
        Preconditions2.requireNonNullArg(value, index);
    }

    public static void requireNonNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullAt(Object value, int index) {
        Preconditions2.requireNonNullAt(value, index);
    }

    public static void requireNonNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParam(Object value, int index) {
        Preconditions2.requireNonNullParam(value, index);
    }

    public static void requireNonNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParameter(Object value, int index) {
        Preconditions2.requireNonNullParameter(value, index);
    }

    public static void requireNonNullRef(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullSource(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullWithMessage(Object value, Object detail) {
        Preconditions2.requireNonNullWithMessage(value, detail);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The detail overload of requireNotNull. There is no int form of this name, so an int second
     * argument is boxed to Integer and lands here rather than in an index form.
     */
    public static void requireNotNull(Object value, Object detail) {
        Preconditions2.requireNotNull(value, detail);
    }

    public static void requireNotNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, int index) {
        Preconditions2.requireParameter(value, index);
    }

    public static void requirePresent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSessionNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSessionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * An inline null test like checkArgumentNonNull; what is thrown is whatever
     * Preconditions2.parameterIsNull(index) builds.
     */
    public static void requireState(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void requireString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireStyle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValueAt(Object value, int index) {
        if (value == null) {
            throw Preconditions2.parameterIsNull(index);
        }
    }

    public static void requireValueMessage(Object value, Object detail) {
        if (value == null) {
            throw Preconditions2.nullFailure(detail);
        }
    }

    public static void requireValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws UninitializedPropertyAccessException for propertyName on every call, not
     * NullPointerException; it is one more alias of throwUninitializedPropertyAccessException
     * below.
     */
    public static void throwNPE(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The third copy of the indexed three-value check; a change to how positions are numbered must
     * be made in checkNotNullParameters, checkParams and here alike.
     */
    public static void validateNotNullWithIndex(int firstIndex, Object value1, Object value2, Object value3) {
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

    public static void verifyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe equality as Intrinsics.areEqual defines it: (null, null) is true and (null, x) is
     * false. Otherwise first.equals(second) decides, so it is the first argument's equals that
     * runs.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Plain predicates that report null instead of throwing: isNull(null) is true and
     * isNotNull(null) is false.
     */
    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Only builds the exception; a call without throw in front of it throws nothing.
     */
    public static NullPointerException nullPointer() {
        return new NullPointerException();
    }

    /**
     * Unboxes when present: booleanOrDefault(null, true) gives true, and
     * booleanOrDefault(Boolean.FALSE, true) gives false.
     */
    public static boolean booleanOrDefault(Boolean value, boolean fallback) {
        return value != null ? value.booleanValue() : fallback;
    }

    /**
     * Has no null fallback: a null value throws NullPointerException on unboxing and a non-Boolean
     * throws ClassCastException; booleanOrDefault is the form for values that may be null.
     */
    public static boolean asBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /**
     * bothNonNull, checkBoth, checkNotNullPair and checkPair share this body and never throw; (x,
     * null) gives false.
     */
    public static boolean bothNonNull(Object first, Object second) {
        return first != null && second != null;
    }

    public static boolean checkBoth(Object first, Object second) {
        return first != null && second != null;
    }

    public static boolean checkNotNullPair(Object first, Object second) {
        return first != null && second != null;
    }

    public static boolean checkPair(Object first, Object second) {
        return first != null && second != null;
    }

    // A lateinit property read before it was set; the caller names the property, or gives no name.
    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Builds the exception with its no-argument constructor, so it carries no property name and no
     * message; uninitialized above is the form that passes a name.
     */
    public static void throwUninitializedPropertyAccess() {
        throw new UninitializedPropertyAccessException();
    }

    // The exception that callers throw when a required value (a provided local) is absent.
    public static IllegalStateException missingValue() {
        // Nothing is thrown here; the caller writes throw missingValue(). The text is the one
        // Kotlin's checkNotNull gives for a null with no message.
        return new IllegalStateException("Required value was null.");
    }

    /**
     * A null fails first, with NullPointerException from Intrinsics; then an empty string throws
     * IllegalArgumentException. Only length zero fails: "" throws, while " " (one space) passes,
     * since isEmpty does not trim.
     */
    public static void checkNotEmpty(String value) {
        Intrinsics.checkNotNull(value);
        if (value.isEmpty()) {
            throw new IllegalArgumentException("Required value was empty.");
        }
    }

    /**
     * These typed forms make the same null test as the Object ones; the List or Map parameter type
     * only narrows what callers may pass at compile time.
     */
    public static void checkNotNullList(List value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireMap(Map value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireAction and requireHandler take a Function0 and requireCallback a Function1, so a
     * lambda of the wrong arity is rejected by the compiler, not at run time.
     */
    public static void requireAction(Function0 value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireHandler(Function0 value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireCallback(Function1 value) {
        Intrinsics.checkNotNull(value);
    }
}

/*
 * The second parameter decides what most checks do. One-argument checks call
 * Intrinsics.checkNotNull, int-index checks throw the "parameter #n" NullPointerException that
 * parameterIsNull builds, Object-detail checks go through nullFailure, and String-only checks
 * throw UninitializedPropertyAccessException whatever the string. Some one-argument checks also
 * reject empty strings, collections and maps through isEmptyValue. The rest are fixed true or
 * false equality terms, float, char, int and long comparisons, truth and emptiness tests, view
 * lookups that throw when nothing is found, and a UUID key. Preconditions forwards many
 * two-argument checks here and calls parameterIsNull and nullFailure directly.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import kotlin.Result;
import kotlin.UninitializedPropertyAccessException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

// Null and argument checks as Kotlin's compiled code makes them, with the failure that Kotlin
// gives: a null value throws NullPointerException (naming the parameter where the caller gives its
// name or index), a lateinit property read before it is set throws
// UninitializedPropertyAccessException, and a failed require or check throws
// IllegalArgumentException or IllegalStateException. Callers name the same check in many ways;
// each name has the forms its callers use. The work is handed on to kotlin.jvm.internal.Intrinsics.
public abstract class Preconditions2 {

    /**
     * A0V and the one-argument checks like it return nothing. A non-null value passes untouched,
     * and null throws a NullPointerException with no message, so the method name in the stack
     * trace is all that tells the checks apart.
     */
    public static void A0V(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0a(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void A0j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A0l(null, 5) throws "Parameter specified as non-null is null: parameter #5". The exception
     * is built in parameterIsNull, so that frame is at the top of its stack trace, with A0l just
     * below it.
     */
    public static void A0l(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * A0q takes a property name and always throws UninitializedPropertyAccessException, so code
     * after a call to it is never reached.
     */
    public static void A0q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void assertNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void assertNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void assertValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The int serves only as text in the message. check(null, 0) names parameter #0, and a
     * non-null value passes whatever the number.
     */
    public static void check(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Only null is tested here. No rule says what is allowed, so every non-null value passes.
     */
    public static void checkAllowed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkAlphaNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkAltText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This one-argument form and the int form below give different failures. With one argument the
     * exception has no message, and with two it names the parameter.
     */
    public static void checkArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The digit in checkArg0 to checkArg3 is never passed on, so all four fail in the same way and
     * only the method name in the stack trace differs.
     */
    public static void checkArg0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArg1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArg2(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArg3(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkArgNonNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * This overload binds when the second argument is not typed int. checkArgs(null, "items")
     * throws NullPointerException "items", an Integer detail names the parameter through
     * nullFailure, and a Long or any other detail gives an exception with no message.
     */
    public static void checkArgs(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkArgs(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The int is not compared with the value's size or with anything else. checkArgsCount(list, 0)
     * passes for any non-null list, and null gives "parameter #0".
     */
    public static void checkArgsCount(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * This form tests for null, not for a condition. checkArgument(false) boxes false to
     * Boolean.FALSE, which is not null, so the call returns normally.
     */
    public static void checkArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgument(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkArgumentAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The length of the value is not read. checkArgumentLength("", 3) returns, and only a null
     * value throws, naming parameter #3.
     */
    public static void checkArgumentLength(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArgumentNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * No arity is compared: the int only numbers the parameter in the message when the value is
     * null.
     */
    public static void checkArity(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Arrays are not inspected beyond the reference, so an empty array passes.
     */
    public static void checkArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArrayAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkArrayNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkArrayNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Only the reference is checked. A boxed Float holding NaN or 0 passes, because the number
     * itself is never read.
     */
    public static void checkAspectRatioNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkAssigned(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkAttachmentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String detail becomes the whole message, so checkAttribute(null, "alpha") throws
     * NullPointerException "alpha".
     */
    public static void checkAttribute(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkAvailable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkBodyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkBuilderNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkBundle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkByteArrayNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkBytesNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The int goes only into the message, so checkCallIndex(null, 2) reports parameter #2,
     * whatever the meaning of 2 to the caller.
     */
    public static void checkCallIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCallbackNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCallbacksNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCancelCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCancelNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCanvas(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCapabilities(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCastNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkChannelSessionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCharset(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkChildFragment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkCode(null, 1) throws for parameter #1, and any non-null value passes whatever code is
     * given.
     */
    public static void checkCode(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkCollectionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkColorSchemeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkComponent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkComponentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkConfigNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkConfirmNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkConstantNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContentIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This is the numbered partner of checkContext(Object) above. Both reject only null, and this
     * one adds the parameter number to the message.
     */
    public static void checkContext(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkContextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkCounterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDataProvider(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDateNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkDecoder, checkDecoderArg, checkDecoderArgs, checkDecoderInput, checkDecoderStart and
     * checkDecoderVersion behave alike. Each throws the numbered NullPointerException when the
     * value is null and otherwise returns without reading the value.
     */
    public static void checkDecoder(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkDecoderArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkDecoderArgs(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkDecoderInput(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkDecoderStart(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Preconditions.checkDecoderVersion forwards here, so both classes report a null value as
     * "parameter #" followed by the index.
     */
    public static void checkDecoderVersion(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkDefined(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDeleteCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDependencyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDirection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDirectory(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDismissCallbackNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDispatcherNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDownloadCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDrawReceiver(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDrawScope(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkDrawable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The int form of checkElement numbers the parameter, and the form above leaves the message
     * empty.
     */
    public static void checkElement(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The index is not compared with any bounds. An index past the end of a list is not caught
     * here, and only a null value throws, naming that index.
     */
    public static void checkElementIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkElementNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkElementsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No encoding happens here: the value is only tested for null.
     */
    public static void checkEncodeValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEncoder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEncoderArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEncoderNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkEntry(null, 4) throws for parameter #4, and any non-null entry returns at once.
     */
    public static void checkEntry(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkEntryPointNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkErrorNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkEvent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExceptionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExecutor(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExists(Object value) {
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

    public static void checkExpressionValueIsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExtrasNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFacingNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This method does not fail on its own. It throws only when the value is null and otherwise
     * returns normally.
     */
    public static void checkFailed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkFailure(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFeatureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFetchUrlNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This check numbers the parameter when the field value is null, and its one-argument partner
     * above throws with no message.
     */
    public static void checkField(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * This method takes only a name and always throws. For example,
     * checkFieldInitialized("adapter") throws "lateinit property adapter has not been
     * initialized". It does not look at the field, so call it only where the field is known to be
     * unset.
     */
    public static void checkFieldInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkFieldNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This method always throws UninitializedPropertyAccessException for the named property, and a
     * call never returns.
     */
    public static void checkFieldSet(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkFifthNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFileNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFirstParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFlaggedHelperNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The flags are not read: checkFlags(value, 3) passes for any non-null value.
     */
    public static void checkFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkFlowNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFormat(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFourthNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFourthParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFragment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFragmentManager(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFragmentManagerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFragmentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkFunctionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkGetterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkGiven(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkGroup(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkGroupsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHandlerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHasText(Object value) {
        Intrinsics.checkNotNull(value);
        // Empty means zero length here, so "" fails and " " passes. A zero-length StringBuilder
        // also fails because any CharSequence is measured. Null never reaches this test, because
        // it has already thrown NullPointerException above.
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Only null fails. An empty string or list counts as having a value here.
     */
    public static void checkHasValue(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkHeadlineNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHelperNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHolder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkHolderNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No range is read in either checkInRange form: the second argument only shapes the message
     * when the value is null.
     */
    public static void checkInRange(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkInRange(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * checkIndex has two forms. This Object-detail one goes through nullFailure, and the int one
     * below is the target of Preconditions.checkIndex.
     */
    public static void checkIndex(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkIndexArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkIndexNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkIndexed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkIndexedArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * An Integer detail gives the same numbered message as the int overload below, so
     * checkIndexedNotNull(null, Integer.valueOf(2)) and checkIndexedNotNull(null, 2) fail alike.
     */
    public static void checkIndexedNotNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkIndexedNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkInitialized(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String-typed argument binds to this overload and not to checkInitialized(Object), so
     * checkInitialized("x") throws for property x even though "x" is not null. A String that needs
     * a null check must be passed as Object.
     */
    public static void checkInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkInputNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkInstance(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkInstanceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No type test is made. A Class given as the detail is neither Integer nor String, so
     * nullFailure throws a NullPointerException with no message when the value is null.
     */
    public static void checkInstanceOf(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * As with checkInstanceOf, the value's class is never checked. Any non-null value passes, and
     * a String detail becomes the message when the value is null.
     */
    public static void checkIsType(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkItemNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkItemsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIterator(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkIteratorNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This is the numbered form of checkKey. checkKey(null, 0) reports parameter #0, and the
     * one-argument form gives no message.
     */
    public static void checkKey(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The kind is not compared with anything: checkKind(value, n) returns for any non-null value
     * and any n.
     */
    public static void checkKind(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkLabel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLabelNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLambdaNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLauncher(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The value's length is never measured. Only null throws, and the int appears in the message.
     */
    public static void checkLength(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkLifecycleOwnerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLimitsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkListNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered partner of checkListNotNull(Object): an empty list passes both forms.
     */
    public static void checkListNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkListenerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLocalNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLocale(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLocaleNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLogger(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkLoggerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkManagerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMapArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMapNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMessageIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMessageNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkMinLength, checkMinSize and checkMinimum below test only for null. For example,
     * checkMinSize(emptyList, 3) returns, and the int reaches only the failure message.
     */
    public static void checkMinLength(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkMinSize(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkMinimum(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkModeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkModifier(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkModifierNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkMonthNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This method takes a name, not a value, and always throws. checkNameNotNull(null) also
     * throws, with the text "lateinit property null has not been initialized".
     */
    public static void checkNameNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This method always throws for the named property and has no path that returns.
     */
    public static void checkNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNavigationStateNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonBlank(Object value) {
        Intrinsics.checkNotNull(value);
        // Blank is judged by length alone. " " passes, "" throws IllegalArgumentException, a map
        // with one entry passes and an empty map throws.
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Unlike the one-argument empty checks, this form tests only for null, so checkNonEmpty("", 1)
     * returns.
     */
    public static void checkNonEmpty(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNonEmptyString(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void checkNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNonNull(null, 2) names parameter #2, and checkNonNull(null) above throws with no
     * message.
     */
    public static void checkNonNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNonNullArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNonNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Preconditions.checkNonNullAt forwards here, so both classes give the same numbered message.
     */
    public static void checkNonNullAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNonNullCollection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullIntent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNonNullStringA and checkNonNullStringB do the same null test on any Object; the value
     * is not required to be a String.
     */
    public static void checkNonNullStringA(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullStringB(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The code is used only as the parameter number in the message, so a null value with code 7
     * reads "parameter #7".
     */
    public static void checkNonNullWithCode(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Only length decides emptiness here. A string of spaces passes, and a zero-length string,
     * collection or map throws IllegalArgumentException after the null check.
     */
    public static void checkNotBlank(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void checkNotBlankValue(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * No default value is compared. A boxed 0, a boxed false or an empty string all pass as long
     * as they are not null.
     */
    public static void checkNotDefault(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The two checkNotEmpty overloads differ in more than their message. checkNotEmpty("") throws
     * IllegalArgumentException, while checkNotEmpty("", 0) returns because it tests only for null.
     */
    public static void checkNotEmpty(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void checkNotEmpty(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotEmptyString(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void checkNotEmptyValue(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Whatever the name, this method always throws UninitializedPropertyAccessException, so it
     * marks a path where the property is already known to be unset.
     */
    public static void checkNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNotNull(null, "url") with a String-typed detail binds to the String overload below, not
     * to this one. Both give NullPointerException "url", but an Integer detail gives the numbered
     * message only here.
     */
    public static void checkNotNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Intrinsics uses the given text as the exception's message, so checkNotNull(null, "token")
     * throws NullPointerException "token".
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * An int literal binds here rather than to the Object overload, because no boxing is needed. A
     * null value then reads "parameter #" followed by that int.
     */
    public static void checkNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullAction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAlignment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAny(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * With an Integer detail this overload matches the int one below. With a String detail that
     * text becomes the message.
     */
    public static void checkNotNullArg(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The digits in checkNotNullArg0 to checkNotNullArg11 are not passed on. A failure has no
     * message whatever the digit, and only the stack trace shows which method threw.
     */
    public static void checkNotNullArg0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg11(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg2(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg3(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg4(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg6(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArg7(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullArgAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Preconditions.checkNotNullArgument(value, index) forwards here, so a null value reads
     * "parameter #" followed by the index in both classes.
     */
    public static void checkNotNullArgument(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The Object-detail form of checkNotNullAt. Preconditions forwards its int form to the
     * overload just below.
     */
    public static void checkNotNullAt(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The digit in checkNotNullAt2 to checkNotNullAt11 is not an index: these methods throw the
     * same message-free NullPointerException as checkNotNull(Object).
     */
    public static void checkNotNullAt10(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt11(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt2(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt5(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt7(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt8(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAt9(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullAtIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullAttributeSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullBindings(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullBytes(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullChild(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullChildren(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNotNullCode(null, 4) throws for parameter #4, and the code plays no other part.
     */
    public static void checkNotNullCode(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullCollection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullComponentArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullConfig(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The decoder is only tested for null, and the int names it in the message.
     */
    public static void checkNotNullDecoder(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullDialog(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullDispatcher(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullDisplayConfig(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEncoder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEnd(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEntries(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEntry(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEntryPoint(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEnum(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEnv(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullEvent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Preconditions.checkNotNullExpressionValue(value, detail) forwards here. A String detail
     * becomes the message and an Integer detail becomes a parameter number.
     */
    public static void checkNotNullExpressionValue(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullFallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullField(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullFifth(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFirst(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFirstParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFlag(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNotNullFlag has three forms. The one-argument form gives no message, this Object form
     * goes through nullFailure, and the int form below numbers the parameter.
     */
    public static void checkNotNullFlag(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * With a detail that is neither Integer nor String, for example a Boolean, this throws a
     * NullPointerException with no message.
     */
    public static void checkNotNullFlagged(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullFlow(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFn(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullForReset(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFourth(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFragment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFrame(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullFunction1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullGating(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullHandle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullHolder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullHost(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullIndex(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of checkNotNullIndex: checkNotNullIndex(null, 1) reports parameter #1, and
     * the one-argument form above gives no text.
     */
    public static void checkNotNullIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullIndexed(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Preconditions.checkNotNullIndexed forwards here with an int index.
     */
    public static void checkNotNullIndexed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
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

    public static void checkNotNullItem(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullItems(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullIterator(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLambda(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLast(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLeft(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLocal(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullLogger(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMessage(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String-typed argument binds to this overload, which always throws
     * UninitializedPropertyAccessException. So checkNotNullMessage("hello") throws even though the
     * string is not null, and it must be passed as Object to be null-checked.
     */
    public static void checkNotNullMessage(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This overload binds when a value and a detail are both given. It throws only on a null
     * value, and the detail decides the message.
     */
    public static void checkNotNullMessage(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullMid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMode(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullModel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullMsg(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullMutable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullName(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This one-argument String form always throws, unlike the two-argument form below, which
     * returns when the value is not null.
     */
    public static void checkNotNullNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullNamed(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Only null is rejected here. An empty string, list or map passes, and checkNotEmpty is the
     * check that also rejects empty values.
     */
    public static void checkNotNullOrEmpty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullOther(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullOwner(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullPager(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullPair(Object value1, Object value2) {
        // value1 is checked first, so when both are null the exception comes from the first check
        // and value2 is never looked at.
        Intrinsics.checkNotNull(value1);
        Intrinsics.checkNotNull(value2);
    }

    public static void checkNotNullParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNotNullParam(null, "id") throws NullPointerException "id", and checkNotNullParam(null,
     * Integer.valueOf(1)) reads "parameter #1".
     */
    public static void checkNotNullParam(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullParam(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParam0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParam1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParamAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParamIndexed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Preconditions.checkNotNullParameter(value, index) forwards here.
     */
    public static void checkNotNullParameter(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParameterAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParameterAtIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullParams(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParcel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullPayload(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullPlain(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullPool(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullProperty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullProvider(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No status is read: any non-null value passes, whatever its contents.
     */
    public static void checkNotNullRawStatus(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReactionService(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReceiver(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullRecord(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullRef(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReference(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullResources(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullReturn(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullRight(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullScroll(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSecond(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSecondDispatcher(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSecondParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSecondParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullStateA(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullStateB(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullStateReason(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullStateStore(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullStyle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullSuspend(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkNotNullTag and checkNotNullTagged differ only in their second parameter. A tag typed
     * Object goes through nullFailure, and the int of checkNotNullTagged is the parameter number.
     */
    public static void checkNotNullTag(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullTagged(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullTags(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullTarget(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullTheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullThreadKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullThrowable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullTree(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullUserSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of checkNotNullValue: checkNotNullValue(null, 0) reads "parameter #0".
     */
    public static void checkNotNullValue(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullVar(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullViewModel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Both checkNotNullWith forms return normally for a non-null value. They differ only in how
     * the message is built when the value is null.
     */
    public static void checkNotNullWith(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullWith(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullWithCode(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullWithFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNotNullWithId(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Preconditions.checkNotNullWithIndex(value, int) forwards here, while its Object form builds
     * the exception itself with nullFailure.
     */
    public static void checkNotNullWithIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * A String argument alone binds here and always throws, so checkNotNullWithMessage("ok") fails
     * even though the string is not null.
     */
    public static void checkNotNullWithMessage(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullWithMessage(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * The Object-detail form of checkNotNullWithTag: a String tag becomes the message when the
     * value is null.
     */
    public static void checkNotNullWithTag(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkNotNullWithTag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Only the reference is checked, so a non-null object passes whatever state it is in.
     */
    public static void checkNotRecycled(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotifIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Despite the name, null is what fails: checkNull(null, 1) throws for parameter #1, and
     * checkNull(x, 1) returns for any non-null x.
     */
    public static void checkNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A null value is not accepted here either: checkNullable(null) throws a NullPointerException
     * with no message.
     */
    public static void checkNullable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNumberNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkObjectParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The offset is not compared with any length. Only a null value throws, naming the int as the
     * parameter.
     */
    public static void checkOffset(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkOtherNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkOutputNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkOverlayNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * With a String detail, checkParam(null, "name") throws NullPointerException "name". A detail
     * that is neither Integer nor String gives no message.
     */
    public static void checkParam(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkParam(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParam0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParam1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParamAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParamIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParamNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Preconditions.checkParameter forwards its Object-detail and int forms to this overload and
     * the one below.
     */
    public static void checkParameter(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkParameter(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterAtIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * No bound is applied: checkParameterBound(value, n) returns for every non-null value and
     * every n.
     */
    public static void checkParameterBound(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterFirst(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterIsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of checkParameterIsNotNull. The one-argument form above gives a
     * NullPointerException with no message.
     */
    public static void checkParameterIsNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Preconditions.checkParameterNotNull(value, index) forwards here.
     */
    public static void checkParameterNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterNotNullAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParameterSecond(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParamsNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParcel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkParcel, checkParcelFlag, checkParcelFlags and checkParcelWithFlags with an int all test
     * only the value for null. The int is never read as flags.
     */
    public static void checkParcel(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParcelFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParcelFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParcelNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParcelWithFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkParser(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParserNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPicUrlNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPlaceholder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPlatformNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPlatformType(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The position is not compared with any size. A null value with position 3 reads "parameter
     * #3".
     */
    public static void checkPosition(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkPresent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPresentAlt(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPreviewHelperNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPropNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No size is measured, so checkProperSize(emptyList, 1) returns.
     */
    public static void checkProperSize(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkProvided(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkPublicKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No range is applied in either checkRange form: a null value throws, and the second argument
     * only shapes the message.
     */
    public static void checkRange(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkRange(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkReceiver(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReceiverNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReferenceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReferentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is looked up in a registry. The value only has to be non-null.
     */
    public static void checkRegistered(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkRegistryNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkRequired(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResolved(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResourceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResources(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResourcesNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResponse(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of checkResult: a null result reads "parameter #" followed by the int.
     */
    public static void checkResult(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkResultFlow(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkResultNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * With an Integer detail this gives the numbered message, and with a String detail it gives
     * that text.
     */
    public static void checkResultNotNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkReturnNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReturnValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReturned(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkReturnedNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkRowsFlow(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkRunnableNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSaveCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSavedState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSchemeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkScope(null, 2) names parameter #2, and a non-null scope passes unread.
     */
    public static void checkScope(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkScopesNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkScreenStateNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondArgNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSecondParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSelectCallbackNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The serialized arguments are not inspected, and the int only numbers the parameter.
     */
    public static void checkSerializationArgs(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkSessionAndIndex, checkSessionIndex and checkSessionValid test only the session for
     * null. The int is not checked against the session.
     */
    public static void checkSessionAndIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkSessionIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkSessionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSessionValid(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * This method always throws for the named property, so a String passed here is a property name
     * and not a value to check.
     */
    public static void checkSet(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkSetNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSeventhNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSixthNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkSize and checkSizeAtLeast measure nothing, so an empty collection passes both.
     */
    public static void checkSize(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkSizeAtLeast(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkSourceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The start index is not compared with a length. It only numbers the parameter when the value
     * is null.
     */
    public static void checkStartIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkState("ready") binds here, because String is the most specific overload, and so it
     * always throws UninitializedPropertyAccessException. checkState(obj) with an Object-typed
     * value only checks for null.
     */
    public static void checkState(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Preconditions.checkState(Object, int) forwards here. Its boolean checkState overloads go to
     * Guava instead.
     */
    public static void checkState(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The 0 and 1 in checkState0 and checkState1 are not passed on, so both fail the same way.
     */
    public static void checkState0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkState1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStateNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStaticNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStickerNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStrictNulls(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkString, checkStringArg, checkStringIndex and checkStringLength with an int test only
     * for null. checkStringLength("", 5) returns.
     */
    public static void checkString(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkStringArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkStringIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkStringLength(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Only a zero-length CharSequence fails, so " " passes and "" throws IllegalArgumentException
     * "Value must not be empty".
     */
    public static void checkStringNotEmpty(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void checkStringNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStringParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStringParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkStroke(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No structure is read: a null value throws for the numbered parameter, and any other value
     * returns.
     */
    public static void checkStructureStart(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkStyle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSupplied(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSurfaceNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkSuspendCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTextNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThirdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThirdParamNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThirdParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThirdParameterNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThreadIdNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of the thread-key check: checkThreadKey(null, 0) reads "parameter #0".
     */
    public static void checkThreadKey(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkThreadKeyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkThrowable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkThrowable(null, 1) reports parameter #1, and a non-null Throwable passes without being
     * thrown or inspected.
     */
    public static void checkThrowable(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkThumbFormat(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTreeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkTypeNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkUriNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkUser(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkUserNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkUserSessionNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkValid has three forms, and none judges validity. Each throws only on null, with no
     * message, a detail message or a numbered message.
     */
    public static void checkValid(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void checkValid(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * checkValidAlias, checkValidArg and checkValidIndex check only for null. The int is used only
     * in the failure message.
     */
    public static void checkValidAlias(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkValidArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkValidIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkValidString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of checkValue: a non-null value passes, and null names the int as its
     * parameter number.
     */
    public static void checkValue(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkValueArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkValuesNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkVerticalAlignment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * checkView(null, 1) reports parameter #1. No view state or attachment is checked.
     */
    public static void checkView(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkViewContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkViewNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The view state is not read, so checkViewState(state, n) returns for any non-null state.
     */
    public static void checkViewState(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * No flags are written or read, so checkWriteFlags(value, n) only checks value for null.
     */
    public static void checkWriteFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void checkYearNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is encoded. A null value throws, with the message given by detail, and any other
     * value returns without effect.
     */
    public static void encodeEnumValue(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * The header is not inspected: any non-null value passes.
     */
    public static void enforceHeader(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensure(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureInjected(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNonNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNonNullMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNonNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void ensureNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No type is checked, only the reference, and the int numbers it in the message.
     */
    public static void ensureType(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void expectNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * fail and the other fail names below that take a String throw
     * UninitializedPropertyAccessException every time, so a call stands in the caller's code where
     * a throw would.
     */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failMissingDependency(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failMissingField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failMissingState(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String-typed argument binds here and throws even when non-null, so failNull("x") fails for
     * property x. The Object overload above is the one that returns when its value is present.
     */
    public static void failNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This method throws only on null, and a non-null value returns normally.
     */
    public static void failNullCheck(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void failNullField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNullNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failNullParam(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * failRequired("config") throws "lateinit property config has not been initialized".
     */
    public static void failRequired(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failWith(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failWithMessage(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void failWithName(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This method always throws and never returns a value.
     */
    public static void fieldNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Despite its name, isDefault returns nothing: it answers no question and only throws on null.
     */
    public static void isDefault(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * logError and logThrowable write no log. A null value throws, and a non-null one returns with
     * nothing recorded.
     */
    public static void logError(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void logThrowable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing about the value changes; the call only checks it for null.
     */
    public static void markImmutable(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This method always throws UninitializedPropertyAccessException naming the property. No view
     * is looked up.
     */
    public static void missingView(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * prepareAnimator, propagate and the other action-named one-argument methods act on nothing.
     * They throw on null and otherwise return.
     */
    public static void prepareAnimator(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void propagate(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is removed: removeAt(list, 2) leaves the list as it is and only checks that list is
     * not null.
     */
    public static void removeAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void reportFailure(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * reportFailureAt(null, 3) throws for parameter #3. Nothing is reported when the value is
     * present.
     */
    public static void reportFailureAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void reportMissing(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String-typed argument binds here and always throws, so reportMissing("name") fails even
     * though the string is not null. Its Object overload above only rejects null.
     */
    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportMissingField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportMissingView(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * As with reportMissing, a String argument binds to this always-throwing overload rather than
     * to reportNull(Object).
     */
    public static void reportNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void reportUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Both require forms reject only null, so require(false, 1) with a boxed false returns.
     */
    public static void require(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void require(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireArgNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArgumentNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArrayArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireArrayParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Nothing is compared with the int: requireAtLeast(list, 5) passes for an empty list.
     */
    public static void requireAtLeast(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * requireBinding and requireBounds test only for null. The int appears in the message and
     * nowhere else.
     */
    public static void requireBinding(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireBounds(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireBuffer(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireCardDetails(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No cast is tried. A value of any class passes, and a String detail becomes the message for
     * null.
     */
    public static void requireCast(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireComponent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of requireContext: requireContext(null, 0) reads "parameter #0".
     */
    public static void requireContext(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireContextValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireDecoder and requireDecoderFlag behave alike: null throws with the int as the
     * parameter number.
     */
    public static void requireDecoder(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireDecoderFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireDirection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireEducationGate(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireEncoder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireEvent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireExpression(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The flag is not tested, only the value's reference.
     */
    public static void requireFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireId(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireInRange and requireIndex compare the int with nothing. They throw only when the value
     * is null.
     */
    public static void requireInRange(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireInitialized(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String argument binds here and always throws. requireInitialized(Object) above is the form
     * that returns for a present value.
     */
    public static void requireInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * The value is not unboxed or checked as a number, so a Long or a String passes.
     */
    public static void requireIntValue(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireInteger(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireIntegerValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireKey(null, "key") throws NullPointerException "key", and an Integer detail gives the
     * numbered message instead.
     */
    public static void requireKey(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireLabel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireLookahead(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No length is measured, so requireMinLength("", 10) returns.
     */
    public static void requireMinLength(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireModifier(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireNamed and requireNamedField take a name and always throw
     * UninitializedPropertyAccessException for it.
     */
    public static void requireNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNamedField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonBlank(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Preconditions.requireNonEmpty forwards here. Null throws NullPointerException, and an empty
     * string, collection or map throws IllegalArgumentException.
     */
    public static void requireNonEmpty(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void requireNonEmptyUrl(Object value) {
        Intrinsics.checkNotNull(value);
        // The value is not parsed as a URL, so any non-empty text passes, for example "x". Only
        // null and zero-length values fail.
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void requireNonEmptyUrlCct(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    /**
     * Unlike java.util.Objects.requireNonNull, the requireNonNull forms here return nothing, so
     * they can't be used inside an expression.
     */
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireNonNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullAction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullAlt(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullArgs(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullArgument(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullAt(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * Preconditions.requireNonNullAt forwards here. Its Object-detail partner above goes through
     * nullFailure.
     */
    public static void requireNonNullAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullBase(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullBoolean(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullBundle(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullCallback(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullCallbacks(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullCardDetails(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullCheck(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullColorScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullComponent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullConnection(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullContent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullContext(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullElement(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullEntry(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullEnum(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullFirst(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullFunction(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullHandler(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullHint(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullHolder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullHost(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullId(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireNonNullIndex and the numbered requireNonNullIndexed give the same message for the
     * same int.
     */
    public static void requireNonNullIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullIndexed(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireNonNullIndexed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullInput(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullInstance(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullInt(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullItem(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullList(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullListener(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullMap(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullModifier(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullName(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * This takes a name and always throws, so requireNonNullNamed("id") fails even though "id" is
     * not null.
     */
    public static void requireNonNullNamed(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNullNode(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullOptions(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Only null is rejected: an empty string or collection passes despite the name.
     */
    public static void requireNonNullOrEmpty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullOrThrow(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullOther(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullOwner(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParam(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Preconditions.requireNonNullParam(value, index) forwards here.
     */
    public static void requireNonNullParam(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParameter(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullParams(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullParcel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The flags are not read, and a null value names the int as its parameter number.
     */
    public static void requireNonNullParcelFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullParser(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullProperty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullRef(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullScope(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullSecond(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullSpec(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullTouchEvent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullTrack(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullType(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullUri(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullValueArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNullView(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireNonNullWith and requireNonNullWithIndex give the same numbered failure, and a
     * non-null value passes both.
     */
    public static void requireNonNullWith(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNonNullWithIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * A String message becomes the exception text when the value is null. A detail of any other
     * non-Integer type gives no text.
     */
    public static void requireNonNullWithMessage(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireNonNullWrapper(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonnull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotBlank(Object value) {
        // A string of spaces passes because only length is read. A null value fails first with
        // NullPointerException, and a zero-length value fails with IllegalArgumentException.
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void requireNotEmpty(Object value) {
        Intrinsics.checkNotNull(value);
        if (isEmptyValue(value)) {
            throw new IllegalArgumentException("Value must not be empty");
        }
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireNotNull has three forms, differing only in the message when the value is null: none,
     * the given detail, or a parameter number.
     */
    public static void requireNotNull(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireNotNull(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNotNullArg(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullArg(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNotNullArgument(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullArray(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNotNullC(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Though it is named like a null check, this takes a name and always throws
     * UninitializedPropertyAccessException.
     */
    public static void requireNotNullField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNotNullIndexed(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNotNullKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullOnly(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullParameter(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * The numbered form of requireNotNullParameter: a null value reads "parameter #" followed by
     * the int.
     */
    public static void requireNotNullParameter(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireNotNullString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullText(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullType(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNullValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireOwner(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParam(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * requireParameterAt(null, "width") throws NullPointerException "width". The int form below
     * numbers the parameter instead.
     */
    public static void requireParameterAt(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireParameterAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireParameters(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParcel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The parcel flags are never read, and the int only appears in the failure message.
     */
    public static void requireParcelFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireParsed(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requirePillManager(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requirePlaceholder(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireProperty(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireRange and requireSafe throw only for a null value, and the int is not compared with
     * anything.
     */
    public static void requireRange(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireResult(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSafe(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireScheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No service is looked up: a non-null value passes, and a String detail names the failure.
     */
    public static void requireService(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * requireSession and requireSessionAt with an int check only the session for null.
     */
    public static void requireSession(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireSessionAt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireSessionId(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSessionValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireSet(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String argument binds here and always throws. requireSet(Object) above only rejects null.
     */
    public static void requireSet(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * requireSlot's two forms differ only in how a null value's message is built: through
     * nullFailure here, and by number below.
     */
    public static void requireSlot(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireSlot(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireString(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of requireString: the value need not be a String, only non-null.
     */
    public static void requireString(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireStringParameter(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireTheme(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireThemeProvider(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireThreadKey(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireTouchEvent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No type is compared, and a Class given as the detail gives a NullPointerException with no
     * message.
     */
    public static void requireType(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireUri(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValid(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValid(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * None of the requireValid forms judges validity. Each throws only on null.
     */
    public static void requireValid(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * The detail is not read as flags. An Integer detail becomes a parameter number and a String
     * becomes the message.
     */
    public static void requireValidFlags(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void requireValidIndex(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireValidState(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The numbered form of requireValue: requireValue(null, 2) reports parameter #2.
     */
    public static void requireValue(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void requireValueNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The view name is not looked up. A String detail becomes the text of the
     * NullPointerException.
     */
    public static void requireViewName(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    /**
     * No session is resolved or returned. The call only throws when the value is null.
     */
    public static void resolveSession(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No stack trace is changed. A non-null Throwable passes unchanged and null throws
     * NullPointerException.
     */
    public static void sanitizeStackTrace(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is set: setFlag(value, n) and setVisibility(view, n) leave their object as it was,
     * and n only appears in the message when the object is null.
     */
    public static void setFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void setVisibility(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * Nothing is sorted: an unsorted list keeps its order, and only a null list throws.
     */
    public static void sortInPlace(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * No animation starts. The value is only checked for null.
     */
    public static void startAnimation(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwIfNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String-typed argument binds here and always throws, unlike throwIfNull(Object) above,
     * which returns for any non-null value.
     */
    public static void throwIfNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This takes a name and always throws, so code after a call to it is not reached.
     */
    public static void throwIfNullParameter(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissingField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNullField(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * A String argument binds to this always-throwing overload, and throwNullField(Object) above
     * only rejects null.
     */
    public static void throwNullField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws the failure that a coroutine's result carries (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        // A value that is not a kotlin.Result failure, null included, returns normally, and the
        // method returns nothing.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * This throws only when the value is null, so a non-null value returns without any exception.
     */
    public static void throwParameterNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The exception thrown is UninitializedPropertyAccessException for the named property, and no
     * other exception type is made.
     */
    public static void throwResolveException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * throwUninitializedPropertyAccess and the methods around it with a String name all throw the
     * same exception with the same message form.
     */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void uninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * validate has two forms, one with a detail that goes through nullFailure and one with a
     * parameter number. Both return when the value is present.
     */
    public static void validate(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void validate(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void validateComponent(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The decoder is only null-checked, and the int numbers it in the message.
     */
    public static void validateDecoder(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void validateInput(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is logged. The value is only checked for null.
     */
    public static void validateInputLogged(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void validateParcel(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void validateParcel(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * validateParcel with an int and validateParcelFlags read no flags, and they throw only when
     * the value is null.
     */
    public static void validateParcelFlags(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    /**
     * verify(null, "state") throws NullPointerException "state", and a present value returns.
     */
    public static void verify(Object value, Object detail) {
        if (value == null) {
            throw nullFailure(detail);
        }
    }

    public static void verifyFragment(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void verifyLauncher(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void verifyNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void verifyNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Nothing is wrapped and nothing is returned. The call throws only on null.
     */
    public static void wrapUnchecked(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * writeHeaderInt and writeVersion write nothing. They check only that the value is not null
     * and number it in the message.
     */
    public static void writeHeaderInt(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static void writeVersion(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // A null-safe equals: areEqual(null, null) is true, and areEqual(null, x) is false for any
        // non-null x.
        return Intrinsics.areEqual(first, second);
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean checkFlag0() {
        // Because the result is fixed, a && checkFlag0() equals a, so such a term never changes
        // the outcome of an && chain.
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean constantsEqual() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean featureEnabled() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean flagEnabled() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean hasMatchingKind() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isAvailable() {
        // In an || chain a term like this would make the whole chain true. In the && chains of
        // equals() it leaves the other terms to decide.
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isComparisonEnabled() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isConditionMet() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isConfigured() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isConsistent() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isEnabled() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isEqualSupported() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isEqualityCheckPassed() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isEqualityEnabled() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isFlagSet() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isReady() {
        // Like the other fixed terms, this reads nothing, so calls to it may be moved or dropped
        // from an && chain without changing its result.
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isStrictEquality() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isSupported() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isValid() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean matchesDefaults() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean matchesSingleton() {
        return true;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean nullsEqual() {
        return true;
    }

    public static boolean falseValue() {
        // The counterpart of the fixed true terms: a && falseValue() is always false, and in an ||
        // chain the other terms decide.
        return false;
    }

    public static ArrayList newArrayList() {
        // Each call returns a new, empty, mutable list, so no two callers share one.
        return new ArrayList();
    }

    // Stands for Kotlin's "throw null": the NullPointerException that callers throw.
    public static NullPointerException createAndThrow() {
        // The exception is only returned. The caller's own throw raises it, so a bare
        // createAndThrow() statement throws nothing.
        return new NullPointerException();
    }

    public static void throwUninitialized() {
        // With no name the exception has no message, and the String overload below adds the
        // property's name.
        throw new UninitializedPropertyAccessException();
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * requiredValueError and newException return the exception without throwing it, so callers
     * write throw requiredValueError("...").
     */
    public static IllegalStateException requiredValueError(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    // Floats compare as data classes compare them: by Float.compare, so NaN equals NaN.
    public static boolean areEqualFloats(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean areFloatsEqual(float first, float second) {
        // 0.0f and -0.0f count as unequal here, since Float.compare(0.0f, -0.0f) is 1, although
        // 0.0f == -0.0f is true in Java.
        return Float.compare(first, second) == 0;
    }

    public static int charCode(char c) {
        // Widening gives the UTF-16 code unit: 'A' gives 65, and half of a surrogate pair gives
        // its own value, not the full code point.
        return c;
    }

    public static int charToInt(char c) {
        return c;
    }

    // Below zero, zero or above as the char lies below, at or above the space.
    public static int classifyChar(char c) {
        return Intrinsics.compare(c, 32);
    }

    public static int compareToSpace(char c) {
        // Intrinsics.compare returns exactly -1, 0 or 1: '\t' (9) gives -1, ' ' gives 0 and 'a'
        // (97) gives 1.
        return Intrinsics.compare(c, 32);
    }

    public static int compareChar(char first, char second) {
        // Chars widen to ints before the comparison, so 'a' against 'b' gives -1.
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        // No subtraction is used, so compareInts(Integer.MIN_VALUE, 1) gives -1 with no overflow.
        return Intrinsics.compare(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        // The long forms also give only -1, 0 or 1, so compare(Long.MIN_VALUE, 1L) is -1 and does
        // not overflow.
        return Intrinsics.compare(first, second);
    }

    public static int compareLong(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    // Nulls first, then natural order.
    public static int compareKeys(Comparable first, Comparable second) {
        // compareKeys(null, null) is 0, and compareKeys(null, "a") is negative. Two non-null keys
        // use first.compareTo(second), so keys of unrelated classes can throw ClassCastException.
        return ComparisonsKt.compareValues(first, second);
    }

    // An empty string, collection or map; null is not empty.
    public static boolean isEmpty(Object value) {
        // isEmpty(new int[0]) is false, because isEmptyValue reads only character sequences,
        // collections and maps.
        return value != null && isEmptyValue(value);
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isEmpty() {
        // This no-argument overload is fixed at true, so isEmpty() and isEmpty(x) mean different
        // things.
        return true;
    }

    public static boolean isEmptyCollection(Object value) {
        // Neither method tests the kind of value: isEmptyCollection("") and isEmptyMap(emptyList)
        // are both true.
        return value != null && isEmptyValue(value);
    }

    public static boolean isEmptyMap(Object value) {
        return value != null && isEmptyValue(value);
    }

    public static boolean isNullOrEmpty(Object value) {
        // The complement of isEmpty's rule for null: isNullOrEmpty(null) is true, and
        // isNullOrEmpty(new int[0]) is false.
        return value == null || isEmptyValue(value);
    }

    public static boolean isNotNull(Object value) {
        // isNotNull and isPresent are the same test, and isNull is its negation.
        return value != null;
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    // A resumed value that is not a kotlin.Result failure.
    public static boolean isSuccessful(Object result) {
        // null counts as success, as does any ordinary value, and only a Result.Failure instance
        // does not.
        return !(result instanceof Result.Failure);
    }

    // Boolean.TRUE only; null and FALSE are not true.
    public static boolean isTrue(Object value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean isTrue() {
        // The no-argument isTrue() is fixed at true, unlike isTrue(Object), which reads its
        // argument.
        return true;
    }

    // Boolean.TRUE only; null and FALSE are not true.
    public static boolean isTrueValue(Object value) {
        // A Boolean made with new Boolean(true) also counts as true, since equals compares values.
        // The string "true" does not.
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    // Boolean.TRUE only; null and FALSE are not true.
    public static boolean isTruthy(Object value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public static boolean unboxBoolean(Object value) {
        // A null value throws NullPointerException on unboxing, and a value that is not a Boolean
        // throws ClassCastException.
        return ((Boolean) value).booleanValue();
    }

    // The child view with the id; a layout without it is a fault.
    public static View findViewById(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // findViewById(root, 42) with no view of id 42 under root throws "Missing required
            // view with ID: 42". root itself matches if it has that id.
            throw new NullPointerException("Missing required view with ID: " + id);
        }
        return view;
    }

    public static ViewGroup.LayoutParams requireLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // The params are returned without a cast to any subclass. Only a view whose
            // getLayoutParams() returns null fails here.
            throw new NullPointerException("null cannot be cast to non-null type of layout params");
        }
        return params;
    }

    // A term of a compiled equals() that compares nothing; it holds for every pair.
    public static boolean checkFlag() {
        return true;
    }

    /**
     * This two-argument form checks its value for null, while checkFlag() above is fixed at true.
     */
    public static void checkFlag(Object value, int index) {
        if (value == null) {
            throw parameterIsNull(index);
        }
    }

    // The session key of a connection id: the high 64 bits of its UUID.
    public static long idToLong(Object id) {
        // Any type but UUID throws ClassCastException, and null throws NullPointerException. The
        // low 64 bits are dropped, so two UUIDs sharing their high bits give the same key.
        return ((UUID) id).getMostSignificantBits();
    }

    static NullPointerException parameterIsNull(int index) {
        // The exception is returned, not thrown, so the throw at each call site ends the calling
        // method. The index appears as given, so 0 reads "parameter #0" and -1 reads "parameter
        // #-1".
        return new NullPointerException("Parameter specified as non-null is null: parameter #" + index);
    }

    static NullPointerException nullFailure(Object detail) {
        // The detail picks the message. Integer 2 gives "parameter #2", "uri" gives the message
        // "uri", and a Long, null or any other object gives an exception with no message.
        if (detail instanceof Integer) {
            return parameterIsNull(((Integer) detail).intValue());
        }
        return detail instanceof String ? new NullPointerException((String) detail) : new NullPointerException();
    }

    static boolean isEmptyValue(Object value) {
        // Only these three kinds can be empty. An array, a number or any other object always
        // counts as not empty.
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map) value).isEmpty();
        }
        return false;
    }

    // The properties that the accessibility checks recorded for a node, which must be there.
    public static Map requireNodeProperties(AccessibilityNode node) {
        Map properties = node.getProperties();
        if (properties == null) {
            // The message is the fixed word "properties", so a null map reads
            // NullPointerException: properties, with no parameter number.
            throw new NullPointerException("properties");
        }
        return properties;
    }
}

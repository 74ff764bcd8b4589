package app.messaging;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

// Builds the exceptions that callers throw. Each method returns the exception; the caller throws
// it (throw ExceptionFactory.x()), so the compiler sees that control ends there.
public abstract class ExceptionFactory {

    private static final String REQUIRED_VALUE_WAS_NULL = "Required value was null.";
    private static final String RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine";

    /**
     * Follows a call that never returns normally (a lateinit or missing-field report, a rejection).
     * It stands for Kotlin's "throw null", so it is the NullPointerException that would raise.
     */
    public static NullPointerException createAndThrow() {
        return new NullPointerException();
    }

    public static IllegalStateException illegalState() {
        return new IllegalStateException();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException newIllegalStateException() {
        return new IllegalStateException();
    }

    public static IllegalStateException fromMessage(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException withMessage(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException create(String message) {
        return new IllegalStateException(message);
    }

    // The message is the prefix followed by the value, as in error("Unknown field id " + id).
    public static IllegalStateException create(String prefix, Object value) {
        return new IllegalStateException(prefix + value);
    }

    public static IllegalStateException forValue(String prefix, int value) {
        return new IllegalStateException(prefix + value);
    }

    // A value that came back in a form the caller has no case for; the message names it.
    public static IllegalStateException newException(Object value, String prefix) {
        return new IllegalStateException(prefix + value);
    }

    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException missingValue() {
        return new IllegalStateException(REQUIRED_VALUE_WAS_NULL);
    }

    public static IllegalStateException missingValue(String message) {
        return new IllegalStateException(message);
    }

    // The key of the missing value, then the text that says what was missing.
    public static IllegalStateException missingValue(Object key, String message) {
        return new IllegalStateException(key + message);
    }

    public static IllegalStateException createMissingValueException() {
        return new IllegalStateException(REQUIRED_VALUE_WAS_NULL);
    }

    public static IllegalStateException nullValue() {
        return new IllegalStateException(REQUIRED_VALUE_WAS_NULL);
    }

    public static IllegalStateException createNullValueException() {
        return new IllegalStateException(REQUIRED_VALUE_WAS_NULL);
    }

    public static NullPointerException nullPointer() {
        return new NullPointerException();
    }

    public static IllegalArgumentException failedRequirement(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalArgumentException internalEventError(String eventName) {
        return new IllegalArgumentException("Unhandled event: " + eventName);
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedCase() {
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedValue() {
        return new NoWhenBranchMatchedException();
    }

    public static IllegalArgumentException invalidIndex() {
        return new IllegalArgumentException("Invalid index");
    }

    public static IllegalStateException illegalResumeState() {
        return new IllegalStateException(RESUME_BEFORE_INVOKE);
    }

    public static IllegalStateException illegalResume() {
        return new IllegalStateException(RESUME_BEFORE_INVOKE);
    }

    public static IllegalStateException resumeBeforeInvoke() {
        return new IllegalStateException(RESUME_BEFORE_INVOKE);
    }

    // A checked exception from reflection, rethrown unchecked with it as the cause.
    public static RuntimeException wrap(Throwable cause) {
        return new RuntimeException(cause);
    }

    public static UnknownFieldException unknownFieldException(int index) {
        return new UnknownFieldException(index);
    }
}

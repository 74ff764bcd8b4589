package app.messaging;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

// Builds the exceptions that callers throw (throw Errors.x()), beside those of ExceptionFactory,
// to which the ones of the same kind hand on.
public final class Errors {

    private Errors() {
    }

    // A value that was required and was null (a parameter, a reference, a lookup result).
    public static NullPointerException create() {
        return ExceptionFactory.nullPointer();
    }

    public static NullPointerException createNullPointer() {
        return ExceptionFactory.nullPointer();
    }

    public static NullPointerException nullReference() {
        return ExceptionFactory.nullPointer();
    }

    public static NullPointerException forNullArgument() {
        return ExceptionFactory.nullPointer();
    }

    public static IllegalStateException create(String message) {
        return ExceptionFactory.create(message);
    }

    public static IllegalStateException nullValue() {
        return ExceptionFactory.nullValue();
    }

    public static IllegalStateException newNullValueError() {
        return ExceptionFactory.missingValue();
    }

    public static IllegalStateException missingValueError() {
        return ExceptionFactory.missingValue();
    }

    public static IllegalStateException createRequiredValueError() {
        return ExceptionFactory.missingValue();
    }

    public static IllegalStateException createNullValueError(String message) {
        return ExceptionFactory.missingValue(message);
    }

    public static IllegalStateException createIllegalState(String message) {
        return ExceptionFactory.illegalState(message);
    }

    // A second operation started while one for the same key is still pending.
    public static IllegalStateException duplicateOperation() {
        return ExceptionFactory.illegalState("An operation for the same key is already pending");
    }

    // The message is the prefix followed by the value, as in error("Unknown mode: " + mode).
    public static IllegalStateException withValue(String prefix, int value) {
        return ExceptionFactory.forValue(prefix, value);
    }

    public static IllegalStateException withCode(String prefix, int code) {
        return ExceptionFactory.forValue(prefix, code);
    }

    public static IllegalStateException withDetail(String prefix, String detail) {
        return ExceptionFactory.create(prefix, detail);
    }

    public static IllegalStateException withMessage(String prefix, String name, String suffix) {
        return ExceptionFactory.illegalState(prefix + name + suffix);
    }

    public static IllegalStateException newException(String prefix, String name, String suffix) {
        return ExceptionFactory.illegalState(prefix + name + suffix);
    }

    public static IllegalArgumentException invalidRegistryName(String name) {
        return ExceptionFactory.illegalArgument("Invalid registry name: " + name);
    }

    public static NoWhenBranchMatchedException noWhenBranch() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static NoWhenBranchMatchedException unhandledBranch() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    // A lateinit value read before it was set.
    public static UninitializedPropertyAccessException notInitialized() {
        return new UninitializedPropertyAccessException();
    }

    // A feature that the device's WebView says it has, yet does not support.
    public static UnsupportedOperationException unsupportedFeature() {
        return new UnsupportedOperationException("This feature is not supported by the current WebView");
    }

    // The failure of a finished future: the cause it failed with, the cancellation, or null when it succeeded.
    public static Throwable extract(Future future) {
        try {
            Uninterruptibles.getUninterruptibly(future);
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (CancellationException e) {
            return e;
        }
    }
}

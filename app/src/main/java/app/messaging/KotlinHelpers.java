package app.messaging;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;

// Pieces of compiled Kotlin code: the exceptions of an exhaustive when, of a coroutine resumed in a
// wrong state and of a lateinit session read too early, and the small values and checks around them.
public final class KotlinHelpers {

    private KotlinHelpers() {
    }

    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static NoWhenBranchMatchedException newNoWhenBranchMatched() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static NoWhenBranchMatchedException noBranchMatched() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static NoWhenBranchMatchedException noWhenBranch() {
        return ExceptionFactory.noWhenBranchMatched();
    }

    public static IllegalStateException illegalResumeState() {
        return ExceptionFactory.illegalResumeState();
    }

    public static UnsupportedOperationException newUnsupportedOperation(String message) {
        return new UnsupportedOperationException(message);
    }

    public static void throwSessionUninitialized() {
        CommonHelpers.throwSessionUninitialized();
    }

    // Whether the masked changed-flags differ from the value that means "unchanged".
    public static boolean differs(int flags, int unchanged) {
        return flags != unchanged;
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static LinkedHashSet newLinkedHashSet() {
        return new LinkedHashSet();
    }

    // Kotlin's checks of the parameters at positions 17 and 18 of a generated method.
    public static void checkNotNullArgs17And18(Object first, Object second) {
        NullChecks.checkNotNullParameter(first, 17);
        NullChecks.checkNotNullParameter(second, 18);
    }

    // A mobile config's boolean under key.
    public static boolean isEnabled(Object config, long key) {
        return CoroutineUtils.isEnabled(config, key);
    }

    public static boolean isEnabledWithOptions(Object options, Object config, long key) {
        return CoroutineUtils.isEnabledWithOptions(options, config, key);
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    // The value of a lazy holder, made on first use.
    public static Object valueOf(LazyValue lazy) {
        return lazy.get();
    }
}

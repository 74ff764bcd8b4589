package app.messaging;

// The checks that Compose's compiled composables make before skipping: the changed flags keep 3
// bits for each parameter after the force bit, and the composable may skip only when every
// parameter's slot reads "same" (for N parameters, flags & mask == mask - 1). Each check answers
// true when the composable must run.
public abstract class SkipChecks {

    public static boolean fourParamsChanged(int flags) {
        return (flags & 1171) != 1170;
    }

    public static boolean fiveParamsChanged(int flags) {
        return (flags & 9363) != 9362;
    }

    public static boolean sixParamsChanged(int flags) {
        return (flags & 74899) != 74898;
    }

    public static boolean differs(int maskedFlags, int same) {
        return maskedFlags != same;
    }
}

package app.messaging;

/**
 * Per-holder helper state (SparseMapHolder keeps one) and the unboxing of an index that a
 * Kotlin function receives as an Object beside its job id.
 */
public final class IndexHelper {
    public static int resolveIndex(Object index, String jobId) {
        return ((Number) index).intValue();
    }
}

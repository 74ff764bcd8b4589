package app.messaging;

/**
 * Declares result callbacks for start, float progress, untyped partial and final results, and
 * untyped errors.
 */
public interface ResultListener9 {
    void onResultPartial(Object result);

    void onResultError(Object error);

    void onProgress(float progress);

    void onStart();

    void onSuccess(Object result);
}

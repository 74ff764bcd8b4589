package app.messaging;

/**
 * Loads a set of classes ahead of use; ClassPreloadRunnable runs onPreloadBegin, then
 * preloadClasses, then onPreloadSuccess or onPreloadFailure.
 */
public abstract class ClassPreloader {
    public abstract void preloadClasses();

    public void onPreloadBegin() {
    }

    public void onPreloadSuccess() {
    }

    public void onPreloadFailure(Throwable throwable) {
    }
}

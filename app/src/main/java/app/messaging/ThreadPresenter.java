package app.messaging;

/**
 * A presenter bound to a lifecycle: paused and resumed with it, unbound then released when it is
 * destroyed (see PresenterLifecycleObserver).
 */
public interface ThreadPresenter {
    void unbind();

    void release();

    void pause();

    void resume();
}

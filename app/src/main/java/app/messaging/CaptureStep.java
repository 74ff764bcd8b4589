package app.messaging;

/**
 * What its implementers give: ready, on visibility changed, start, on detach, complete, cancel,
 * close, finish, reset, deactivate.
 */
public interface CaptureStep {
    boolean isReady();

    void onVisibilityChanged(boolean visible);

    void start();

    void onDetach();

    void complete();

    void cancel();

    void close();

    void finish();

    void reset();

    void deactivate();
}

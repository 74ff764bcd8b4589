package app.messaging;

/**
 * Holds four collaborators in final fields; the constructor stores them as given, without null
 * checks.
 */
public final class ServiceBundle3 {
    public final PageFetchCandidate config;
    public final PageInfo2 sender;
    public final PageEmitterHolder store;
    public final ResultListener listener;

    public ServiceBundle3(PageFetchCandidate config, PageInfo2 sender, PageEmitterHolder store, ResultListener listener) {
        this.config = config;
        this.sender = sender;
        this.store = store;
        this.listener = listener;
    }
}

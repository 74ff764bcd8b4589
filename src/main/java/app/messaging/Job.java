package app.messaging;

/**
 * Job contract: readiness and activity checks, await with a continuation, and completion with a
 * value.
 */
public interface Job {
    boolean isReady();

    Object await(Continuation2 continuation);

    boolean isActive();

    void complete(Object obj);
}

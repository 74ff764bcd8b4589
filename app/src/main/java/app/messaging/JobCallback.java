package app.messaging;

/** Callback of an IndexedJob. */
public interface JobCallback {
}

package app.messaging;

/** {@link MontageCallback} with no behavior of its own. */
public final class MontageNoOpCallback implements MontageCallback {
}

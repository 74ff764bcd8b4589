/*
 * A completion callback that does nothing when told of completion; one shared instance serves all.
 */
package app.messaging;

public final class NoopCallback implements Callback {
    public static final NoopCallback instance = new NoopCallback(0);

    public NoopCallback(int unused) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Listener2 adapter that writes either a result or an error into the same ResultHolder.value under
 * the holder's monitor and then calls ResultHolder.notifyChanged after releasing it.
 */
package app.messaging;

public final class ResultForwarder implements Listener2 {
    public final ResultHolder target;

    public ResultForwarder(final ResultHolder target) {
        this.target = target;
    }

    @Override
    public void onResult(final Object result) {
        synchronized (target) {
            target.value = result;
        }
        ResultHolder.notifyChanged(target);
    }

    @Override
    public void onError(Object error) {
        synchronized (target) {
            target.value = error;
        }
        ResultHolder.notifyChanged(target);
    }
}

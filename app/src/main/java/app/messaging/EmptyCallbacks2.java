package app.messaging;

import java.util.List;

/**
 * Result listener that ignores both the empty signal and any list of results.
 */
public final class EmptyCallbacks2 implements ResultListener {
    @Override
    public void onEmpty() {
    }

    @Override
    public void onResults(List result) {
    }
}

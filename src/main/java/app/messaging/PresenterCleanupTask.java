/*
 * A Finisher that clears its presenter, passing null, whenever finish is called.
 */
package app.messaging;

public final class PresenterCleanupTask implements Finisher {
    public final ViewModelHolder4 presenter;

    public PresenterCleanupTask(ViewModelHolder4 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void finish() {
        presenter.clear(null);
    }
}

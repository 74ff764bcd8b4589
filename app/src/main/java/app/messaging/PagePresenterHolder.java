/*
 * Final reference to one PagePresenter, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class PagePresenterHolder {
    public final PagePresenter presenter;

    public PagePresenterHolder(PagePresenter pagePresenter) {
        super();
        this.presenter = pagePresenter;
    }
}

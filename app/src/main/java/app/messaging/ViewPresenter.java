package app.messaging;

import android.view.View;

/**
 * Presents a view: the view once it is made, and the state of its presentation.
 */
public class ViewPresenter {
    public View mView;
    public LazyMode state;
}

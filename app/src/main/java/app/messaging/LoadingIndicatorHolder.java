/*
 * Holds a ViewStub and inflates it on first use: the view that a screen shows only when needed
 * (loading indicators, search results). show and hide toggle its visibility once inflated.
 */
package app.messaging;

import android.view.View;
import android.view.ViewStub;

public class LoadingIndicatorHolder {
    public final ViewStub stub;
    public View view;
    /** Told of the view once, when the stub is inflated; set before first use. */
    public ViewBinder11 binder;

    public LoadingIndicatorHolder(ViewStub stub) {
        this.stub = stub;
    }

    public ViewStub getStubView() {
        return stub;
    }

    /** The inflated view, inflating the stub first when it has not been. */
    public View getView() {
        if (view == null) {
            view = stub.inflate();
            if (binder != null) {
                binder.bind(view);
            }
        }
        return view;
    }

    public View findView() {
        return getView();
    }

    public boolean isInflated() {
        return view != null;
    }

    public boolean isShowing() {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}

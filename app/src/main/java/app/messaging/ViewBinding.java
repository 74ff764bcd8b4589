/*
 * Immutable link of a view to its controller, listener and presenter. The constructor takes the
 * controller last, unlike the field order, so match arguments by type.
 */
package app.messaging;

import android.view.View;

public final class ViewBinding {
    public final View view;
    public final ViewController controller;
    public final ComponentContext listener;
    public final DataFetcher presenter;

    public ViewBinding(View view, ComponentContext listener,
            DataFetcher presenter, ViewController controller) {
        this.view = view;
        this.controller = controller;
        this.listener = listener;
        this.presenter = presenter;
    }
}

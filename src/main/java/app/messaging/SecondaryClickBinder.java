/*
 * Builds its click listener from this instance by passing 19 to the binder factory, uses the same
 * provider key as ClickBinder3, and holds a handler that starts null.
 */
package app.messaging;

import android.view.View;

public final class SecondaryClickBinder {
    public final LazyProvider4 provider;
    public final View.OnClickListener clickListener;
    public ClickHandler binder;

    public SecondaryClickBinder() {
        LazyProvider4 providerBlocking = ServiceLocator4.create(115047);
        View.OnClickListener lambda = ClickBinderFactory.create(this, 19);
        this.provider = providerBlocking;
        this.clickListener = lambda;
    }
}

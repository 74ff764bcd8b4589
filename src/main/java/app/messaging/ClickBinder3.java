/*
 * Builds its click listener from this instance by passing 18 to the binder factory, and holds a
 * located provider plus a click handler that starts null.
 */
package app.messaging;

import android.view.View;

public final class ClickBinder3 {
    public final View.OnClickListener clickListener;
    public ClickHandler binder;
    public final LazyProvider4 provider;

    public ClickBinder3() {
        LazyProvider4 providerBlocking = ServiceLocator4.create(115047);
        View.OnClickListener lambda = ClickBinderFactory.create(this, 18);
        this.provider = providerBlocking;
        this.clickListener = lambda;
    }
}

/*
 * Routes an observed value to one of three targets, picked by the kind given at construction: an
 * auth session, a browser fragment's session, or a page document's list of items. The target is
 * stored as Object and cast in onChanged, so the kind and the target's type must match or a
 * ClassCastException follows.
 */
package app.messaging;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SwitchObserver2 implements Observer {
    public final int kind;
    public final Object target;

    public SwitchObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((AuthSession) this.target).onValueChanged(obj);
                return;
            case 1:
                BrowserSession browserSession = ((BrowserFragment) this.target).session;
                // A missing session or a null value is ignored, so invokeBinder only ever sees a
                // non-null value.
                if (browserSession != null && obj != null) {
                    UiFactory.invokeBinder(browserSession.stateHolder.sessionScope, obj);
                    return;
                }
                return;
            default:
                IabDisplayMode displayMode = (IabDisplayMode) obj;
                Preconditions2.checkNotNull(displayMode);
                PageDocument pageDocument = (PageDocument) this.target;
                PageState pageState = pageDocument.pageState;
                if (pageState != null) {
                    List items = pageState.items;
                    if (items != null) {
                        // Each display mode change is logged as a pair of its enum name and the
                        // current time, and only when both the page state and its items list
                        // exist.
                        items.add(Pair2.of(displayMode.name(), ComposeHelpers.currentTimeMillisObject()));
                    }
                }
                return;
        }
    }
}

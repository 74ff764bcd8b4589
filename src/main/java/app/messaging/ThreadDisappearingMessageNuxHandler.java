/*
 * Drives the disappearing-messages NUX for a thread's fragment from three events: data-source
 * updates, a reset event named by a StringTable entry, and activity pause. Two holders carry state
 * between events. holderA is passed to both updateVisibility and resetVisibility. holderB records
 * the pause flag, which is read as a Boolean when a CtaPayload arrives. The ThreadNuxState comes
 * from a provider fetched once in the constructor and resolved through IteratorUtil.getNonNull
 * each time it is used.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class ThreadDisappearingMessageNuxHandler extends AbstractThreadEventHandler {
    public final FragmentSessionHolderGate params;
    public final FbUserSession userSession;
    public final Fragment fragment;
    public final CounterHolder holderA;
    public final CounterHolder holderB;
    public final LazyProvider2 nuxStore;

    public ThreadDisappearingMessageNuxHandler(FragmentSessionHolderGate params) {
        super();
        this.params = params;
        userSession = params.userSession;
        fragment = params.fragment;
        holderA = CounterHolder.create(false);
        holderB = CounterHolder.create(false);
        // Only the provider is kept here; the state object is obtained from it each time a
        // visibility path runs.
        nuxStore = ServiceLocator4.getService(82454);
    }

    @Override
    public String getHandlerName() {
        return "ThreadDisappearingMessageNuxPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 lifecycleEvent, String eventName) {
        // The same boolean becomes the pause flag stored in holderB when a pause event arrives.
        boolean eventBool = BooleanUtils2.matchesEvent(lifecycleEvent, eventName);
        boolean paused = eventBool;

        switch (eventName.hashCode()) {
            case 378730098:
                // This case also requires the data-source name check, and a hash match alone
                // throws.
                if (AnimationUtils2.isDataSourceEvent(eventName)) {
                    DataSourceComposerEvent dataEvent = (DataSourceComposerEvent) lifecycleEvent;
                    Object data = dataEvent.data;
                    // Data-source events without a CtaPayload return without touching the NUX.
                    if (data instanceof CtaPayload) {
                        CtaPayload payload = (CtaPayload) data;
                        ThreadNuxState nuxState = (ThreadNuxState) IteratorUtil.getNonNull(nuxStore);
                        FbUserSession session = userSession;
                        Fragment fragment = this.fragment;
                        CounterHolder holderA = this.holderA;
                        CounterHolder holderB = this.holderB;
                        // holderB's value is the last pause flag, or the value it was created with
                        // if no pause event has arrived yet.
                        Boolean holderBValue = (Boolean) holderB.value;
                        VisibilityUpdater.updateVisibility(fragment, session, nuxState, holderA, payload, holderBValue);
                        return;
                    }
                    return;
                }
                throw TraceUtils.internalEventError(eventName);
            case 1323289189:
                if (eventName.equals(StringTable.get(57))) {
                    ThreadNuxState nuxState = (ThreadNuxState) IteratorUtil.getNonNull(nuxStore);
                    FbUserSession session = userSession;
                    Fragment fragment = this.fragment;
                    CounterHolder holderA = this.holderA;
                    CounterHolder holderB = this.holderB;
                    // Reset passes both holders, whereas the update path passes holderA and only
                    // the current value of holderB.
                    VisibilityUpdater.resetVisibility(fragment, session, nuxState, holderA, holderB);
                    return;
                }
                throw TraceUtils.internalEventError(eventName);
            case 1351451854:
                if (eventName.equals("com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent")) {
                    CounterHolder holder = holderB;
                    Preconditions2.checkNotNull(holder);
                    // Only this branch writes holderB; the data-source path reads it.
                    CounterHolder.setFlag(holder, paused);
                    return;
                }
                throw TraceUtils.internalEventError(eventName);
            default:
                throw TraceUtils.internalEventError(eventName);
        }
    }
}

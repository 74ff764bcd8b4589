/*
 * Observes thread summary updates for a ThreadViewFragment. On the first suitable update, when the
 * fragment has no gadget creator yet, it builds a GadgetPetOverlayViewCreator, wires its stores,
 * flows and send listener, and adds a new overlay view to the fragment's overlay group. Setup is
 * skipped without error until an overlay group exists, the summary is present and its capabilities
 * include 334. After that, each update with a summary passes feeding eligibility and the
 * last-update time to the creator and reapplies its current thread state.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.sendlistener.event.SetSendListenerEvent;

public final class ThreadSummaryChangeObserver implements Observer {
    public final ThreadViewFragment target;

    public ThreadSummaryChangeObserver(ThreadViewFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        ThreadSummaryDataModel model = (ThreadSummaryDataModel) value;
        Preconditions2.requireSafe(model, 0);
        ThreadViewFragment fragment = this.target;
        int mode = ThreadViewFragment.DEFAULT_MODE;
        // Assigning gadgetCreator at the end of this block is what makes setup one-time. Any early
        // return leaves it null, so a later update tries again; the state update at the bottom is
        // skipped too.
        if (fragment.gadgetCreator == null) {
            ViewGroup group = fragment.overlayGroup;
            if (group == null) {
                return;
            }
            ThreadSummary summary = model.summary;
            if (summary == null) {
                return;
            }
            Capabilities capabilities = summary.capabilities;
            if (capabilities == null || !capabilities.has(334)) {
                return;
            }
            ServiceLocator5.touch(231470);
            FbUserSession session = fragment.userSession;
            Context context = fragment.getContext();
            ThreadKey key = fragment.threadKey;
            GadgetPetOverlayViewCreator creator = new GadgetPetOverlayViewCreator();
            creator.userSession = session;
            creator.context = context;
            creator.threadKey = key;
            creator.featureFlagsProvider = ProviderFactory2.provide(164352);
            creator.clock = ProviderFactory.createClock();
            creator.petFetchService = ServiceLocator.resolve(session, 116037);
            creator.petStateStore = ServiceLocator.resolve(session, 164351);
            creator.dockStore = ServiceLocator.resolve(session, 164349);
            creator.nudgeStore = ServiceLocator.resolve(session, 164402);
            creator.dockPositionsStore = ServiceLocator.resolve(session, 164347);
            creator.nudgeTimestampStore = ServiceLocator.resolve(session, 164346);
            creator.nudgeRegistry = ServiceLocator.resolve(session, 164348);
            creator.threadSummaryLoader = ServiceLocator8.provide(82479);
            creator.landingStore = ProviderFactory2.provide(229625);
            creator.sessionLazy = CreatorCallback.createLazy(creator, 72);
            creator.colorSchemeProvider = StringResolver.create();
            creator.coroutineScope = CoroutineUtils.createScope();
            // threadId is the thread key's string form, later used as the lookup key in the nudge
            // store check.
            creator.threadId = key.toString();
            EmptyList v = EmptyList.INSTANCE;
            creator.nudgeThresholds = new NudgeThresholds(v, v, v);
            creator.threadFlow = FlowFactory.createFlow(null);
            creator.petStateFlow = DrawableFactory.wrap(new PetState(null, null, null, 0, 0L));
            EmptyMapValue b = MapFactory2.emptyMap();
            AccessoryState q = new AccessoryState(0);
            q.accessories = b;
            creator.petSessionManager = q;
            creator.nudgeState = new PrimarySecondary(0);
            creator.nudgeRegistration = new GadgetPetViewCreatorHolder(creator);
            CreatorCallback callback = CreatorCallback.create(creator, 74);
            WrapperHolder s = new WrapperHolder(0);
            s.wrapper = callback;
            creator.navGraphHolder = s;
            // The send listener is kept on the fragment and also posted to the composer event
            // queue as a SetSendListenerEvent. The same queue is then handed to the nudge event
            // handler.
            SendListenerImpl l = new SendListenerImpl(creator, 1);
            fragment.listener = l;
            ComposerEventQueue d = fragment.eventQueue;
            d.post(new SetSendListenerEvent(l));
            creator.nudgeEventHandler = EventHandlerFactory.create(d, 72);
            fragment.gadgetCreator = creator;
            GadgetPetOverlayView overlay = new GadgetPetOverlayView(context, null);
            overlay.gestureMode = TouchMode.DEFAULT;
            PetGestureListener gestureListener = new PetGestureListener(overlay);
            overlay.gestureDetector = new GestureDetector(context, gestureListener);
            ViewUtil.configure(overlay, -1);
            creator.overlayContainer = overlay;
            // attachOverlay runs only when the nudge store's repository does not already contain
            // this thread id, but the overlay is added to the group in either case.
            if (!((PetRepository) LazyProvider4.get(creator.nudgeStore)).contains(creator.threadId)) {
                GadgetPetOverlayViewCreator.attachOverlay(context, overlay, creator);
            }
            group.addView(overlay);
            fragment.overlayView = overlay;
        }
        ThreadSummary summary = model.summary;
        if (summary != null) {
            // This also runs on the update that just built the creator. Eligibility and
            // lastUpdatedMillis go into a fresh SummaryState, then the current threadFlow value is
            // applied.
            GadgetPetOverlayViewCreator creator = fragment.gadgetCreator;
            if (creator != null) {
                boolean z = ParticipantUtil.isEligible(summary);
                long l = summary.lastUpdatedMillis;
                SummaryState q = new SummaryState();
                q.feeding = z;
                q.timestamp = l;
                creator.lastFeeding = q;
                GadgetPetOverlayViewCreator.applyState(creator, (ViewModelState) creator.threadFlow.getValue());
            }
        }
    }
}

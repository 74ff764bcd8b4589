/*
 * Settings screen that turns moments on or off for one thread, rendered as a Litho
 * ConsentLinkComponent. applyMomentsToggle updates the fragment's flags at once, marks the thread
 * as pending in MomentsSettingsStore, re-renders, and starts ApplyMomentsToggleCoroutine with a
 * snapshot of the previous flags. revertToggle restores that snapshot, but only when it belongs to
 * the latest toggle, which toggleAttempt tracks. The thread key and the initial enabled flag come
 * from the fragment arguments in onFragmentCreate, so they must be set before the first toggle.
 * When the view is destroyed, a fragment result reports whether moments were turned off.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MomentsSettingsFragment extends FragmentHolder implements FragmentCallbacks4 {
    /**
     * Counts toggles so that a late revert from an older toggle can be told apart from one for the
     * newest.
     */
    public int toggleAttempt;
    public static final String __redex_internal_original_name = "MomentsSettingsFragment";
    public final LazyProvider4 serviceProvider = ServiceLocator8.get(82820);
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public boolean momentsEnabled = true;
    /**
     * Becomes true on any toggle to off, and only a revert restoring an older snapshot clears it;
     * onDestroyView reads it.
     */
    public boolean momentsDisabled;
    public SettingsListener2 listener;

    public static final void logSettingsAction(ThreadKey threadKey, long j) {
        MomentsViewModelUpdater updater = UiHelpers.getMomentsUpdater();
        // Only the thread's primary id is filled in; the other arguments are null apart from the
        // CollectionFactory.emptyString() value, and the caller's j goes on to the updater
        // alongside 4L.
        updater.update(new MomentsUpdateArgs(null, threadKey.primaryId, null, null, null, null, null, null, CollectionFactory.emptyString(), null), null, 4L, j);
    }

    public static final void applyMomentsToggle(ThreadKey threadKey, MomentsSettingsFragment momentsSettingsFragment, boolean z) {
        boolean wasEnabled = momentsSettingsFragment.momentsEnabled;
        boolean wasDisabled = momentsSettingsFragment.momentsDisabled;
        // Pre-increment, so the snapshot holds this toggle's own number. For example, toggling off
        // (attempt 1) and then on (attempt 2) means a revert carrying 1 is ignored.
        int attempt = ++momentsSettingsFragment.toggleAttempt;
        // Snapshot of the previous state, used to revert if the update fails
        IntBooleanPairHolder snapshot = new IntBooleanPairHolder();
        snapshot.enabled = wasEnabled;
        snapshot.disabled = wasDisabled;
        snapshot.attempt = attempt;
        // The flags change before the store work finishes, so the screen shows the new value at
        // once.
        momentsSettingsFragment.momentsEnabled = z;
        if (!z) {
            momentsSettingsFragment.momentsDisabled = true;
        }
        MomentsSettingsStore momentsSettingsStore = (MomentsSettingsStore) ServiceLocator6.get(82963);
        // The pending entry is keyed by the primary id as a string; revertToggle removes the same
        // key.
        ProviderFactory.markPending(String.valueOf(threadKey.primaryId), momentsSettingsStore.pendingToggles, z);
        momentsSettingsFragment.refreshView();
        CoroutineContext dispatcher = DispatcherProvider.getMain();
        // The coroutine gets the snapshot, store, fragment and new value, and runs on the main
        // dispatcher.
        CoroutineLauncher2.launchDetached(new ApplyMomentsToggleCoroutine(threadKey, momentsSettingsStore, snapshot, momentsSettingsFragment, null, z), dispatcher);
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.userSession = SessionHelpers.getUserSession(this);
        String string = requireArguments().getString("thread_key");
        // threadKey stays null when the argument is absent.
        this.threadKey = string == null ? null : ThreadKey.parse(string);
        // Defaults to enabled when the argument is missing.
        this.momentsEnabled = requireArguments().getBoolean(StringTable13.getStringByIndex(219), true);
    }

    @Override
    public void refreshView() {
        LithoView lithoView = super.lithoView;
        // Does nothing until the Litho view exists and the fragment has a context.
        if (lithoView != null && getContext() != null) {
            prepareView();
            MigColorScheme colorSchemeOf = ViewHelpers.getColorSchemeOf(this);
            FbUserSession fbUserSession = this.userSession;
            // A missing session is fatal here rather than skipping the render.
            if (fbUserSession == null) {
                CoroutineUtils.throwMissingSession();
                throw ExceptionFactory.createAndThrow();
            }
            boolean z = this.momentsEnabled;
            ClickHandlerFactory clickHandler = ClickHandlerFactory.create(this, 164);
            ConsentLinkComponent component = new ConsentLinkComponent();
            component.colorScheme = colorSchemeOf;
            component.userSession = fbUserSession;
            // The component takes the current flag, so every state change must be followed by
            // refreshView to show up.
            component.momentsEnabled = z;
            component.clickHandler = clickHandler;
            lithoView.A13(component);
        }
    }

    public final void revertToggle(ThreadKey threadKey, MomentsSettingsStore momentsSettingsStore, IntBooleanPairHolder intBooleanPairHolder) {
        int attempt = intBooleanPairHolder.attempt;
        int latest = this.toggleAttempt;
        // Only the most recent toggle may revert the state
        if (attempt != latest) {
            Logger4.warn("MomentsSettingsFragment", TextConcat.concat(attempt, latest, "Ignoring revert from superseded toggle: attempt=", ", latest="));
            return;
        }
        this.momentsEnabled = intBooleanPairHolder.enabled;
        this.momentsDisabled = intBooleanPairHolder.disabled;
        // Clears the pending mark that applyMomentsToggle set for this thread.
        momentsSettingsStore.pendingToggles.remove(String.valueOf(threadKey.primaryId));
        View view = super.lithoView;
        if (view != null) {
            // Both runnables are posted to the view's queue, so they run on the UI thread after
            // the current work; neither is posted if the view is gone.
            view.post(new RefreshRunnable(this));
        }
        View view2 = super.lithoView;
        if (view2 != null) {
            view2.post(new RevertRunnable(this));
        }
    }

    @Override
    public void setListener(SettingsListener2 settingsListener2) {
        this.listener = settingsListener2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = BundleReader.startInflateTrace(layoutInflater, -1292127372);
        refreshView();
        LithoView lithoView = createLithoView(layoutInflater, viewGroup);
        TraceLogger2.end(-1059107128, traceToken);
        return lithoView;
    }

    @Override
    public void onDestroyView() {
        int begin = TraceLogger2.begin(127300107);
        // The result is sent before super.onDestroyView, and only when moments were switched off
        // and not reverted.
        if (this.momentsDisabled) {
            getParentFragmentManager().setFragmentResult("moments_disabled_result", BundleFactory.of(Pair2.of(StringTable5.lookupString(5), true)));
        }
        super.onDestroyView();
        TraceLogger2.end(-22857978, begin);
    }

    @Override
    public void onStart() {
        int begin = TraceLogger2.begin(2082966712);
        super.onStart();
        SettingsListener2 settingsListener2 = this.listener;
        if (settingsListener2 != null) {
            // Tells the host listener which resource id to show for this screen.
            settingsListener2.onIdChanged(2132034010);
        }
        TraceLogger2.end(-2040921796, begin);
    }
}

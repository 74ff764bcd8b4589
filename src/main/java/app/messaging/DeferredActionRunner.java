/*
 * Runs one of three deferred UI actions, chosen by the integer tag given at construction: a
 * scroll-to-top reset of a feed list, a recap animation start, or opening a note viewer from a
 * search result row. The ten Object slots are untyped, and each branch casts them to different
 * types, so a caller must fill them in the layout the matching branch expects. Every branch
 * returns Unit.
 */
package app.messaging;

import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredActionRunner extends LambdaBase implements Function0 {
    /**
     * Branch selector: 0 and 1 pick their own cases, and any other value falls to the note-viewer
     * branch.
     */
    public final int $t;
    public final Object eighth;
    public final Object sixth;
    public final Object ninth;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object seventh;
    public final Object fourth;
    public final Object first;
    public final Object tenth;

    public DeferredActionRunner(int t, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, boolean flag) {
        super(0);
        $t = t;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.seventh = seventh;
        this.fourth = fourth;
        this.first = first;
        this.tenth = tenth;
    }

    @Override
    public Object invoke() {
        switch ($t) {
            case 0:
                {
                    Function1 setBusy = (Function1) ninth;
                    // Marks the list busy for the whole reset. The same function is called with
                    // false at the end, unless the scroll branch below breaks out first, in which
                    // case the flag is left set.
                    ProviderFactory.invokeWithFlag(true, setBusy);
                    PhaseUpdater.apply((StateValue) first, 80);
                    PhaseUpdater.apply((StateValue) sixth, 81);
                    RecyclerView view = ((RecyclerViewRef) second).get();
                    FeedAnimator animator = (FeedAnimator) fifth;
                    if (animator != null) {
                        animator.cancel();
                    }
                    if (view != null) {
                        AccelerateInterpolator interpolator = RowAnimations.ACCELERATE;
                        // Scrolls back to the top first; the remaining steps run once it is there.
                        if (view.canScrollVertically(-1) && view.getHeight() > 0) {
                            // Scrolls up by one viewport height over 400 ms; for example, a 1200
                            // px tall list gets dy = -1200.
                            int dy = -view.getHeight();
                            view.smoothScrollBy(0, dy, RowAnimations.ACCELERATE, 400);
                            break;
                        }
                        // Reached when the list cannot scroll up, or can but has zero height. Only
                        // the first of these applies the top-of-list state updates.
                        if (!view.canScrollVertically(-1)) {
                            PhaseUpdater.apply((StateValue) fourth, 82);
                            StateValue state = (StateValue) seventh;
                            Object value = third;
                            // Writes the value from the third slot into the seventh slot's state,
                            // and also into the tenth slot's state when the flag is set.
                            StateAssigner.apply(state, value, 137);
                            if (flag) {
                                StateAssigner.apply((StateValue) tenth, value, 138);
                            }
                        }
                    }
                    ProviderFactory.invokeWithFlag(false, setBusy);
                    break;
                }
            case 1:
                {
                    // Only unpacks the slots and hands them to RecapAnimations.run, together with
                    // a callback built from the tenth and eighth slots.
                    StateValue state = (StateValue) sixth;
                    kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) seventh;
                    AnimatableFloat firstValue = (AnimatableFloat) third;
                    AnimatableFloat secondValue = (AnimatableFloat) second;
                    kotlin.jvm.internal.Ref.ObjectRef otherRef = (kotlin.jvm.internal.Ref.ObjectRef) fourth;
                    Object target = fifth;
                    boolean enabled = flag;
                    AnimatableFloat thirdValue = (AnimatableFloat) ninth;
                    StateValue otherState = (StateValue) first;
                    Object key = eighth;
                    RecapAnimations.run(firstValue, secondValue, thirdValue, ref, otherRef, state, otherState, target,
                            ScopedCallback.of(tenth, key, 131), enabled);
                    break;
                }
            default:
                {
                    SearchResultHost host = (SearchResultHost) eighth;
                    Note note = ((NoteHolder) sixth).note;
                    User user = (User) ninth;
                    ThreadKey key = (ThreadKey) fifth;
                    NavigationHost navigationHost = (NavigationHost) second;
                    ViewerSource source = (ViewerSource) third;
                    boolean enabled = flag;
                    SearchResultRow row = (SearchResultRow) seventh;
                    Object linkTarget = fourth;
                    Object forwardTarget = first;
                    Function1 onThreadOpened = (Function1) tenth;
                    // Does nothing when the host reports its state as saved, so no viewer is
                    // opened in that case.
                    if (!navigationHost.isStateSaved()) {
                        try {
                            NoteViewerLauncher launcher = (NoteViewerLauncher) ServiceLocator.get(114963);
                            ViewerMode mode = ViewerMode.NONE;
                            NavigationTrigger trigger = NavigationTrigger.of(TriggerSurface.MONTAGE_AND_ACTIVE_NOW_NOTES,
                                    "UniversalSearchResult", null, null, null);
                            int index = row.index;
                            // The link and forward runners are built only when their target slots
                            // are non-null; otherwise null is passed in their place.
                            launcher.openNote(navigationHost, source, null, key, note,
                                    new NoteViewerDataModel(null, source, null, trigger, mode, index, enabled), null, user,
                                    linkTarget != null ? new ViewerLinkActionRunner(33, linkTarget, source, host) : null,
                                    forwardTarget != null ? new ForwardToFriendRunner(forwardTarget, host, 88) : null, null, null);
                            // Runs only after openNote returned normally, and only when a thread
                            // key was given.
                            if (key != null) {
                                onThreadOpened.invoke(key);
                            }
                        } catch (IllegalStateException e) {
                            // An IllegalStateException from opening the viewer is logged as a soft
                            // error on the host's logger instead of being thrown, and the
                            // thread-opened callback is then skipped.
                            UiHelpers.logSoftError(Loggers.get(host.logger), "search_viewer_fragment_transaction_failed",
                                    ErrorStrings.get(331), e);
                        }
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

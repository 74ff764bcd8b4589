/*
 * Manages a stack of fragments shown in one container view, using each fragment's tag as the name
 * of its back stack entry. showFragment and replaceFragment add a fragment on top and hide the
 * previous top through visibilityController. handleBackPress, popToTag and removeFragment pop
 * through popBackStackTo, which first makes the entry about to become top visible again and lets
 * backPressHandler claim a pop of the last entry. removeFragmentWithFlag can remove a lower
 * fragment without popping; its tag waits in pendingTags so a later back press skips its stale
 * entry. Several methods assert that they run on the main thread.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;

import java.lang.ref.WeakReference;

public final class MainContentViewManager implements ContentViewManager {
    /**
     * Tags of fragments removed by removeFragmentWithFlag whose back stack entries are still
     * present; show and replace drop a tag from here, and back-press pops use them up.
     */
    public final TagSet pendingTags;
    /**
     * Held weakly so the manager does not keep the container alive; once it is cleared, show and
     * replace add nothing and unbindContainer does nothing.
     */
    public final WeakReference containerRef;
    public final FragmentManager fragmentManager;
    /**
     * When true, the transition code is applied even when the first fragment is added onto an
     * empty back stack.
     */
    public final boolean animateTransitions;
    /**
     * May be null; when set, it is asked to consume the back action before the last remaining
     * entry is popped, and a true answer cancels the pop.
     */
    public final BackPressHandler backPressHandler;
    public final FragmentVisibilityController visibilityController;

    public MainContentViewManager(ViewGroup viewGroup, FragmentManager fragmentManager, BackPressHandler backPressHandler, boolean animateTransitions) {
        WeakReference reference = new WeakReference<>(viewGroup);
        this.pendingTags = new TagSet<>(0);
        this.containerRef = reference;
        this.fragmentManager = fragmentManager;
        this.animateTransitions = animateTransitions;
        this.backPressHandler = backPressHandler;
        this.visibilityController = new FragmentVisibilityController(fragmentManager);
        fragmentManager.addOnBackStackChangedListener(new BackStackListenerLambda(this, 0));
    }

    /**
     * Scans from the bottom, so with repeated names the lowest matching index wins; an unknown tag
     * throws instead of returning a sentinel.
     */
    private int findBackStackIndex(String str) {
        FragmentManager fragmentManager2 = this.fragmentManager;
        int backStackCount = fragmentManager2.getBackStackEntryCount();
        for (int i2 = 0; i2 < backStackCount; i2++) {
            if (str.equals(((BackStackTransaction) fragmentManager2.getBackStackEntryAt(i2)).name)) {
                return i2;
            }
        }
        throw Utils.buildException("No back stack entry was found with the tag [", str, "]");
    }

    public static MainContentViewManager create(ViewGroup viewGroup, FragmentManager fragmentManager, BackPressHandler backPressHandler) {
        return createWithAnimation(viewGroup, fragmentManager, backPressHandler, false);
    }

    /**
     * The container needs an ID because fragments are added to it by that ID; the manager is
     * stored as a tag on the container, which unbindContainer clears.
     */
    public static MainContentViewManager createWithAnimation(ViewGroup viewGroup, FragmentManager fragmentManager, BackPressHandler backPressHandler, boolean z) {
        int id = viewGroup.getId();
        boolean hasId = false;
        if (id != -1) {
            hasId = true;
        }
        if (!hasId) {
            Checks.checkArgument(hasId, "MainContentViewManager requires a container with an ID!");
            throw ThrowHelper.createAndThrow();
        }
        MainContentViewManager mainContentViewManager = new MainContentViewManager(viewGroup, fragmentManager, backPressHandler, z);
        viewGroup.setTag(R.id.id_0x7f0b04f0, mainContentViewManager);
        return mainContentViewManager;
    }

    /**
     * Codes 0, 2 and 3 set a fixed transition value. Codes 1, 4 and 5 set custom animation
     * resources and leave the transition field as it is. Any other code resets the transition to
     * 0, and a null code throws on unboxing.
     */
    public static void applyTransition(BackStackTransaction fragmentTransaction, Integer num) {
        int i;
        int i2;
        int i3;
        switch (num.intValue()) {
            case 0:
                i3 = 4097;
                break;
            case 1:
                fragmentTransaction.setCustomAnimations(2132279306, 0, 0, 2132279307);
                return;
            case 2:
                i3 = 8194;
                break;
            case 3:
                i3 = 4099;
                break;
            case 4:
                i = 2132279434;
                i2 = 2132279433;
                fragmentTransaction.setCustomAnimations(i, 0, 2132279394, i2);
                return;
            case 5:
                i = 2132279408;
                i2 = 2132279406;
                fragmentTransaction.setCustomAnimations(i, 0, 2132279394, i2);
                return;
            default:
                fragmentTransaction.transition = 0;
                return;
        }
        fragmentTransaction.transition = i3;
    }

    /**
     * Index i names the lowest entry to pop, inclusive; -1 means a back press, which pops just the
     * top unless the entries right below it are pending removals.
     */
    public static void popBackStackTo(MainContentViewManager manager, int i) {
        FragmentManager fragmentManager2 = manager.fragmentManager;
        int backStackCount = fragmentManager2.getBackStackEntryCount();
        popToIndex:
        {
            if (i == -1) {
                TagSet pendingTags2 = manager.pendingTags;
                if (pendingTags2.isEmpty()) {
                    break popToIndex;
                }
                // Entries below the top whose fragments were already removed are popped along with it.
                int backStackCount2 = fragmentManager2.getBackStackEntryCount() - 2;
                i = -1;
                // For example, with entries A, B, C, D and pendingTags holding B and C, the scan
                // removes C and then B from the set, stops at A and leaves i at 1, so B, C and D
                // are popped together and A is made visible.
                for (; backStackCount2 >= 0; backStackCount2--) {
                    String name = ((BackStackTransaction) fragmentManager2.getBackStackEntryAt(backStackCount2)).name;
                    // A null or non-pending name ends the run; if even the entry right below the
                    // top isn't pending, i stays -1 and the plain pop below runs.
                    if (name == null || !pendingTags2.remove(name)) {
                        break;
                    }
                    i = backStackCount2;
                }
            }
            if (i != -1) {
                // Popping at a target index requires at least one entry.
                Checks.checkInRange(backStackCount, 1, Integer.MAX_VALUE, "backStackSize");
                BackPressHandler handler = manager.backPressHandler;
                // Popping from index 0 would empty the stack, so the handler may consume it;
                // otherwise entry i - 1 becomes top and is made visible before the pop.
                if (handler != null && i == 0) {
                    if (handler.consumeBack()) {
                        return;
                    }
                } else if (i > 0) {
                    manager.visibilityController.setVisibleFragment(i - 1, true);
                }
                // Flag 1 pops entry i itself as well as everything above it, synchronously.
                fragmentManager2.popBackStackImmediate(((BackStackTransaction) fragmentManager2.getBackStackEntryAt(i)).name, 1);
                return;
            }
        }
        // Plain back press: with a handler and one entry left, the handler may consume it; with
        // more entries, the second from top is made visible before the top is popped.
        BackPressHandler handler = manager.backPressHandler;
        if (handler != null && backStackCount == 1) {
            if (handler.consumeBack()) {
                return;
            }
        } else if (backStackCount > 1) {
            manager.visibilityController.setVisibleFragment(backStackCount - 2, true);
        }
        // Unlike the indexed path, this pop is queued rather than run immediately.
        fragmentManager2.popBackStack();
    }

    public void unbindContainer() {
        View view = (View) this.containerRef.get();
        if (view != null) {
            view.setTag(R.id.id_0x7f0b04f0, null);
        }
    }

    /**
     * Returns false only for an empty back stack; a top fragment implementing HatchKitNavigable
     * that intercepts still counts as handled, with nothing popped.
     */
    public boolean handleBackPress() {
        ThreadAssertions.assertOnMainThread();
        FragmentManager fragmentManager2 = this.fragmentManager;
        int backStackCount = fragmentManager2.getBackStackEntryCount();
        if (backStackCount <= 0) {
            return false;
        }
        Fragment findFragmentByTag = fragmentManager2.findFragmentByTag(((BackStackTransaction) fragmentManager2.getBackStackEntryAt(backStackCount - 1)).name);
        if ((findFragmentByTag instanceof HatchKitNavigable) && ((HatchKitNavigable) findFragmentByTag).shouldInterceptBack()) {
            return true;
        }
        popBackStackTo(this, -1);
        return true;
    }

    @Override
    public boolean isBackStackIdle() {
        // True only when the manager's state is not saved and it is not running queued actions.
        return (this.fragmentManager.isStateSaved() || this.fragmentManager.executingActions) ? false : true;
    }

    /**
     * A null tag pops only the top entry; otherwise z decides whether the tagged entry goes too.
     * For example, with A, B, C, popToTag(A, false) gives i = 1, pops B and C and makes A visible,
     * while popToTag(C, false) gives i = 3 and pops nothing.
     */
    @Override
    public void popToTag(String str, boolean z) {
        int i;
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            if (str == null) {
                i = this.fragmentManager.getBackStackEntryCount() - 1;
            } else {
                i = findBackStackIndex(str);
                if (!z) {
                    i++;
                }
            }
            if (i < this.fragmentManager.getBackStackEntryCount()) {
                popBackStackTo(this, i);
            }
        }
    }

    @Override
    public void removeFragment(String str) {
        removeFragmentWithFlag(str, false);
    }

    /**
     * Does nothing if the tag is already pending or no fragment has it. The top entry is popped as
     * a back press would pop it; a lower one is either removed alone and recorded in pendingTags,
     * or, when z is true, popped with every entry above it.
     */
    @Override
    public void removeFragmentWithFlag(String str, boolean z) {
        ThreadAssertions.assertOnMainThread();
        TagSet pendingTags2 = this.pendingTags;
        if (!pendingTags2.contains(str)) {
            FragmentManager fragmentManager2 = this.fragmentManager;
            int backStackCount = fragmentManager2.getBackStackEntryCount();
            if (backStackCount > 0) {
                Fragment findFragmentByTag = fragmentManager2.findFragmentByTag(str);
                if (findFragmentByTag != null) {
                    // From here backStackCount holds the index of the top entry.
                    backStackCount--;
                    int index;
                    if (str.equals(((BackStackTransaction) fragmentManager2.getBackStackEntryAt(backStackCount)).name)) {
                        // -1 makes popBackStackTo treat this as a back press, which also pops
                        // pending entries directly below the top.
                        index = -1;
                    } else {
                        if (!z) {
                            // Remove the fragment now; its back stack entry is skipped on the next back press.
                            pendingTags2.add(str);
                            // The transaction is not added to the back stack, so a later pop does
                            // not undo this removal.
                            BackStackTransaction transaction = new BackStackTransaction(fragmentManager2);
                            transaction.remove(findFragmentByTag);
                            transaction.commit();
                            return;
                        }
                        index = findBackStackIndex(str);
                    }
                    popBackStackTo(this, index);
                }
            }
        }
    }

    @Override
    public void replaceFragment(Fragment fragment, String str) {
        replaceFragmentWithTransition(fragment, LazyMode.FIRST, str);
    }

    /**
     * A tag that was pending is taken out of pendingTags and treated as absent, so a new fragment
     * is added instead of popping to its stale entry.
     */
    @Override
    public void replaceFragmentWithTransition(Fragment fragment, Integer num, String str) {
        TraceSection.beginSection("MainContentViewManager.replaceFragment", 1144545884);
        boolean remove;
        FragmentManager fragmentManager2;
        Fragment findFragmentByTag;
        int backStackCount;
        try {
            ThreadAssertions.assertOnMainThread();
            remove = this.pendingTags.remove(str);
            fragmentManager2 = this.fragmentManager;
            findFragmentByTag = fragmentManager2.findFragmentByTag(str);
            backStackCount = fragmentManager2.getBackStackEntryCount();
        } catch (Throwable e) {
            TraceSection.endSection(1849782145);
            throw e;
        }
        // The back stack size is sampled before the pop below, so the transition decision reflects
        // the stack as it was on entry.
        boolean z = CommonHelpers.isPositive(backStackCount);
        try {
            if (findFragmentByTag != null && !remove) {
                // An existing instance is popped together with every entry above it, so the new
                // fragment takes its place on top; otherwise the current top is hidden before the
                // new one covers it.
                fragmentManager2.popBackStackImmediate(str, 1);
            } else {
                FragmentVisibilityController controller = this.visibilityController;
                int count = controller.fragmentManager.getBackStackEntryCount();
                if (count >= 1) {
                    controller.setVisibleFragment(count - 1, false);
                }
            }
            BackStackTransaction beginTransaction = new BackStackTransaction(fragmentManager2);
            if (this.animateTransitions || z) {
                applyTransition(beginTransaction, num);
            }
            // If the container has been collected, nothing is added, though any pop above has
            // already run.
            View view = (View) this.containerRef.get();
            if (view != null) {
                beginTransaction.add(fragment, str, view.getId());
                beginTransaction.addToBackStack(str);
                beginTransaction.commit();
            }
        } catch (Throwable e) {
            TraceSection.endSection(1849782145);
            throw e;
        }
        TraceSection.endSection(-1494370648);
    }

    /**
     * The dialog is shown through DialogFragment.show and takes no part in pendingTags or the
     * visibility updates.
     */
    @Override
    public void attachFragment(DialogFragment dialogFragmentBase, String str) {
        dialogFragmentBase.show(this.fragmentManager, str);
    }

    @Override
    public void showFragment(Fragment fragment, String str) {
        showFragmentWithTransition(fragment, LazyMode.FIRST, str);
    }

    /**
     * Brings an existing fragment with this tag back to the top, or adds a new one the way
     * replaceFragmentWithTransition does.
     */
    @Override
    public void showFragmentWithTransition(Fragment fragment, Integer num, String str) {
        TraceSection.beginSection("MainContentViewManager.showFragment", -1842241218);
        try {
            ThreadAssertions.assertOnMainThread();
            boolean remove = this.pendingTags.remove(str);
            FragmentManager fragmentManager2 = this.fragmentManager;
            Fragment findFragmentByTag = fragmentManager2.findFragmentByTag(str);
            if (findFragmentByTag != null && !remove) {
                // Flag 0 keeps the tagged entry and pops only those above it; the fragment is then
                // made visible and exposed to accessibility directly, not through
                // visibilityController.
                fragmentManager2.popBackStackImmediate(str, 0);
                if (!findFragmentByTag.getUserVisibleHint()) {
                    findFragmentByTag.setUserVisibleHint(true);
                }
                View view = findFragmentByTag.getView();
                if (view != null && view.getImportantForAccessibility() != 1) {
                    view.setImportantForAccessibility(1);
                }
            } else {
                FragmentVisibilityController controller = this.visibilityController;
                int count = controller.fragmentManager.getBackStackEntryCount();
                if (count >= 1) {
                    controller.setVisibleFragment(count - 1, false);
                }
                BackStackTransaction beginTransaction2 = new BackStackTransaction(fragmentManager2);
                // The size is read after the previous top was hidden, which does not change it, so
                // a first fragment gets the transition only when animateTransitions is set.
                if (this.animateTransitions || fragmentManager2.getBackStackEntryCount() > 0) {
                    applyTransition(beginTransaction2, num);
                }
                View container = (View) this.containerRef.get();
                if (container != null) {
                    beginTransaction2.add(fragment, str, container.getId());
                    beginTransaction2.addToBackStack(str);
                    beginTransaction2.commit();
                }
            }
        } catch (Throwable e) {
            TraceSection.endSection(1414195090);
            throw e;
        }
        TraceSection.endSection(1034778970);
    }
}

/*
 * Supplies a base dialog fragment that builds its own host dialog, keeps a dialog-scoped wrapper
 * around its context, and forwards lifecycle events to two kinds of listeners. LifecycleListener
 * objects sit in a lazily created ListenerDispatcher, and the *Finished hooks call each one inside
 * its own trace section. ActionCallback6 event listeners go into the shared
 * DialogEventListenerDispatcher's locked set, and a local copy is kept so that onDestroy removes
 * only the ones this fragment added. Event listeners added before onCreate wait in a pending list
 * guarded by mOnCreateLock, and onCreate flushes them before it sets mIsCreated. onCreate and
 * onViewCreated also run named start-op sequences whose op lists are cached per class.
 */
package app.messaging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackPressHandler2 extends CustomDialogFragment implements ConfigListener, ContextListener, DialogHost {
    public static final String __redex_internal_original_name = "FbDialogFragment";
    /**
     * Cached wrapper that getContext hands out while the fragment shows as a dialog. It is reused
     * while its base context matches the current one, rebuilt when the base changes, and set to
     * null outside dialog mode.
     */
    public DialogContextWrapper mDialogContext;
    /**
     * Resolved in onCreate. Several later callbacks call getClass() on it as a null check, so they
     * throw NullPointerException if onCreate has not run.
     */
    public FbUserSession mFbUserSession;
    /**
     * Volatile because addEventListener reads it outside the lock on its fast path. It becomes
     * true only inside mOnCreateLock, after the pending listeners have been flushed.
     */
    public volatile boolean mIsCreated;
    /**
     * Event listeners added before onCreate. The list is created on the first such call and set
     * back to null once onCreate has moved its contents into the dispatcher.
     */
    public List mPendingListeners;
    /**
     * When true, getContext swaps in a dark variant of the base context before any dialog
     * wrapping.
     */
    public boolean mRenderInDarkMode;

    /**
     * Collects the injectors passed to registerContextInjector. onCreate injects the fragment's
     * context into them before super.onCreate runs.
     */
    public final ContextInjectionHelper mContextInjectionHelper = new ContextInjectionHelper();
    public final Provider4 startOpDispatcher = new LazyContextInjector(this, 16591);

    /**
     * Mirrors the listeners this fragment put into the shared dispatcher's locked set. onDestroy
     * uses it to remove exactly those listeners and leave other hosts' listeners in place.
     */
    public final CopyOnWriteArrayList mInternalCopyOfEventListeners = new CopyOnWriteArrayList();
    public FragmentVisibilityDetector mFragmentVisibilityDetector;
    /**
     * Guards mPendingListeners together with the switch of mIsCreated to true, so a listener is
     * either queued before the flush or added directly after it, never lost in between.
     */
    public final Object mOnCreateLock = CollectionFactory.newLock();
    public final Provider4 mFragmentVisibilityDetectorProvider = ColorSchemeProvider2.of(163947);
    public final Provider4 mDialogFragmentEventListenerDispatcher = ComponentLocator.of(49260);
    public final Provider4 mScreenshotBlocker = ColorSchemeProvider2.of(163952);
    public final Provider4 mPermalinkDialogActivityResultListener = new LazyContextInjector(this, 229854);
    /**
     * Created lazily by addLifecycleListener. Every hook that reads it checks for null, so a
     * fragment with no lifecycle listeners does no dispatch work.
     */
    public ListenerDispatcher mListenerDispatcher;
    /**
     * Set in onViewCreated when the dialog content holds a particular view. It then stops
     * onViewCreated from applying window insets to the fragment view.
     */
    public boolean mDisableInsetHandling = false;

    public BackPressHandler2() {
        super(0);
    }

    /**
     * Prints one line per view and then recurses into ViewGroup children with the prefix grown by
     * two spaces, so tree depth shows as indentation. For example, a visible, enabled, drawing,
     * clickable view with bounds (0,0)-(100,50) and no id prints "{hash V.ED..C. ... 0,0-100,50"
     * after its class text.
     */
    public static final void dumpViewHierarchy(View view, PrintWriter printWriter, String prefix) {
        // The prefix must not be null. A null view still prints the prefix and then "null".
        Preconditions2.checkParameterNotNull(prefix);
        printWriter.print(prefix);
        if (view == null) {
            printWriter.println("null");
            return;
        }
        StringBuilder sb = CollectionFactory.newStringBuilder(128);
        sb.append(CollectionFactory.toStringOf(view));
        sb.append('{');
        MessagingUtils2.appendIdentityHash(sb, view);
        sb.append(' ');
        // The values 0, 4 and 8 are the View visibility constants VISIBLE, INVISIBLE and GONE, and
        // any other value prints '.'.
        switch (view.getVisibility()) {
            case 0:
                sb.append('V');
                break;
            case 4:
                sb.append('I');
                break;
            case 8:
                sb.append('G');
                break;
            default:
                sb.append('.');
                break;
        }
        sb.append(view.isFocusable() ? 'F' : '.');
        sb.append(view.isEnabled() ? 'E' : '.');
        // This flag is inverted: 'D' means the view does draw, because willNotDraw returned false.
        sb.append(view.willNotDraw() ? '.' : 'D');
        sb.append(view.isHorizontalScrollBarEnabled() ? 'H' : '.');
        sb.append(view.isVerticalScrollBarEnabled() ? 'V' : '.');
        sb.append(view.isClickable() ? 'C' : '.');
        sb.append(view.isLongClickable() ? 'L' : '.');
        sb.append(' ');
        sb.append(view.isFocused() ? 'F' : '.');
        sb.append(view.isSelected() ? 'S' : '.');
        sb.append(view.isPressed() ? 'P' : '.');
        sb.append(' ');
        sb.append(view.getLeft());
        sb.append(',');
        sb.append(view.getTop());
        sb.append('-');
        sb.append(view.getRight());
        sb.append(',');
        sb.append(view.getBottom());
        int id = view.getId();
        // The value -1 is View.NO_ID, so views without an id get no id section at all.
        if (id != -1) {
            sb.append(" #");
            String hexString = Integer.toHexString(id);
            sb.append(hexString);
            Resources resources = view.getResources();
            // A zero id, or a view with no Resources, prints only the hex id and skips the name
            // lookup.
            if (id != 0 && resources != null) {
                try {
                    String resourcePackageName;
                    // The top byte of a resource id identifies its package
                    switch (id & 0xff000000) {
                        // These two prefixes are named directly without asking Resources, while
                        // every other package name comes from getResourcePackageName.
                        case 16777216:
                            resourcePackageName = "android";
                            break;
                        case 2130706432:
                            resourcePackageName = "app";
                            break;
                        default:
                            resourcePackageName = resources.getResourcePackageName(id);
                            Preconditions2.checkNotNull(resourcePackageName);
                            break;
                    }
                    String resourceTypeName = resources.getResourceTypeName(id);
                    String resourceEntryName = resources.getResourceEntryName(id);
                    sb.append(" ");
                    sb.append(resourcePackageName);
                    sb.append(":");
                    sb.append(resourceTypeName);
                    sb.append("/");
                    sb.append(resourceEntryName);
                } catch (Resources.NotFoundException e) {
                    Object[] objArr = {e};
                    Logger5.log("ViewDumpHelper", Strings2.concatStrings("Failed to get resource information for view ID: ", hexString), objArr);
                }
            }
        }
        printWriter.println(StringFormatter3.build(sb));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Childless groups add nothing, and each child is printed at one more indent level
            // than its parent.
            if (childCount > 0) {
                String concatStrings = Strings2.concatStrings(prefix, "  ");
                for (int i = 0; i < childCount; i++) {
                    dumpViewHierarchy(viewGroup.getChildAt(i), printWriter, concatStrings);
                }
            }
        }
    }

    /**
     * Adds the listener to the shared locked set while holding that set's monitor, then records it
     * locally so onDestroy can remove it again.
     */
    private void addListenerInternal(ActionCallback6 actionCallback6) {
        DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get();
        Set set = dialogEventListenerDispatcher.lockedListeners;
        synchronized (set) {
            set.add(actionCallback6);
        }
        this.mInternalCopyOfEventListeners.add(actionCallback6);
    }

    /**
     * Undoes addListenerInternal on both collections for the given fragment. Removing a listener
     * that is not present leaves both unchanged.
     */
    public static void removeListenerInternal(ActionCallback6 actionCallback6, BackPressHandler2 fragment) {
        DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) fragment.mDialogFragmentEventListenerDispatcher.get();
        Set set = dialogEventListenerDispatcher.lockedListeners;
        synchronized (set) {
            set.remove(actionCallback6);
        }
        fragment.mInternalCopyOfEventListeners.remove(actionCallback6);
    }

    /**
     * Stores a new Pair2 at index i of the array, so i must be within the array's bounds.
     */
    public static void setPairAt(Object obj, Object obj2, Object[] objArr, int i) {
        objArr[i] = new Pair2(obj, obj2);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        HostDialog hostDialog = new HostDialog(getContext(), this, getThemeResId());
        // Host-activity overrides are applied unless the arguments set this flag to true. When
        // there are no arguments, the overrides are always applied.
        if (this.getArguments() == null || !this.getArguments().getBoolean("disable_host_activity_overrides")) {
            HostActivityOverrides.apply(hostDialog);
        }
        return hostDialog;
    }

    @Override
    public void onDestroyFinished() {
        // Holds the dispatcher's monitor while iterating, which is the same monitor
        // addLifecycleListener takes, so the list cannot change mid-loop. If one listener throws,
        // its trace section is closed and the error is rethrown, and the later listeners are not
        // called.
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher != null) {
            synchronized (listenerDispatcher) {
                Iterator it = listenerDispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LifecycleListener lifecycleListener = (LifecycleListener) it.next();
                    try {
                        TraceSection.begin(lifecycleListener.getClass().getSimpleName(), 1181322665);
                        lifecycleListener.onDestroyFinished(listenerDispatcher.host);
                    } catch (Throwable th) {
                        TraceSection.end(-597493305);
                        throw th;
                    }
                    TraceSection.end(-296527497);
                }
            }
        }
    }

    @Override
    public void onDestroyViewFinished() {
        // Uses the same locked, traced loop as onDestroyFinished, but notifies that the view has
        // been destroyed.
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher != null) {
            synchronized (listenerDispatcher) {
                Iterator it = listenerDispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LifecycleListener lifecycleListener = (LifecycleListener) it.next();
                    try {
                        TraceSection.begin(lifecycleListener.getClass().getSimpleName(), -137588744);
                        lifecycleListener.onDestroyViewFinished(listenerDispatcher.host);
                    } catch (Throwable th) {
                        TraceSection.end(-1811096132);
                        throw th;
                    }
                    TraceSection.end(2053037983);
                }
            }
        }
    }

    @Override
    public void onPauseFinished() {
        // The detector exists only after onCreate. Pause and resume both re-run its visibility
        // check.
        FragmentVisibilityDetector fragmentVisibilityDetector = this.mFragmentVisibilityDetector;
        if (fragmentVisibilityDetector != null) {
            fragmentVisibilityDetector.checkVisibility();
        }
    }

    @Override
    public void afterResume() {
        FragmentVisibilityDetector fragmentVisibilityDetector = this.mFragmentVisibilityDetector;
        if (fragmentVisibilityDetector != null) {
            fragmentVisibilityDetector.checkVisibility();
        }
    }

    @Override
    public void onStartFinished() {
        // Uses the same locked, traced loop as onDestroyFinished, for the start event.
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher != null) {
            synchronized (listenerDispatcher) {
                Iterator it = listenerDispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LifecycleListener lifecycleListener = (LifecycleListener) it.next();
                    try {
                        TraceSection.begin(lifecycleListener.getClass().getSimpleName(), -1834238821);
                        lifecycleListener.onStartFinished(listenerDispatcher.host);
                    } catch (Throwable th) {
                        TraceSection.end(1110797507);
                        throw th;
                    }
                    TraceSection.end(1823483046);
                }
            }
        }
    }

    @Override
    public void onStopFinished() {
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher != null) {
            // Fails fast with NullPointerException if a stop arrives before onCreate resolved the
            // session.
            this.mFbUserSession.getClass();
            synchronized (listenerDispatcher) {
                Iterator it = listenerDispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LifecycleListener lifecycleListener = (LifecycleListener) it.next();
                    try {
                        TraceSection.begin(lifecycleListener.getClass().getSimpleName(), -1577633425);
                        lifecycleListener.onStopFinished(listenerDispatcher.host);
                    } catch (Throwable th) {
                        TraceSection.end(-403545030);
                        throw th;
                    }
                    TraceSection.end(-1066264013);
                }
            }
        }
    }

    @Override
    public void onCreateViewFinished(Bundle bundle, LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
        // Binds this fragment to its user session in the session tracker once the view exists. The
        // getClass call below requires the session to be set.
        SessionTracker sessionTracker = (SessionTracker) ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 164356);
        FbUserSession fbUserSession = this.mFbUserSession;
        fbUserSession.getClass();
        sessionTracker.bind(this, fbUserSession);
    }

    @Override
    public void onUserVisibilityChanged(boolean z, boolean z2) {
        // Listeners hear every visibility change, but the session tracker is told only when the
        // fragment becomes visible and a session exists.
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher != null) {
            synchronized (listenerDispatcher) {
                Iterator it = listenerDispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LifecycleListener lifecycleListener = (LifecycleListener) it.next();
                    try {
                        TraceSection.begin(CollectionFactory.simpleNameOf(lifecycleListener), -521716437);
                        lifecycleListener.onUserVisibilityChanged(listenerDispatcher.host, z, z2);
                    } catch (Throwable th) {
                        TraceSection.end(-1634800238);
                        throw th;
                    }
                    TraceSection.end(-1249974147);
                }
            }
        }
        if (z && this.mFbUserSession != null) {
            ((SessionTracker) ServiceLocator6.get(ServiceLocatorKeys.currentScope(), 164356)).markVisible(this, this.mFbUserSession);
        }
    }

    /**
     * Passes the result of getContext to ActivityCaster, so the context it receives may be the
     * dialog wrapper or the dark variant rather than the raw host context.
     */
    public Activity getHostActivity() {
        return (Activity) ActivityCaster.castTo(getContext(), Activity.class);
    }

    /**
     * A null listener is ignored. Once created, listeners are added directly without the lock.
     * Otherwise mIsCreated is checked again under the lock, because onCreate may have flushed in
     * the meantime. For example, a call made before onCreate lands in mPendingListeners, and
     * onCreate later moves it into both collections.
     */
    public void addEventListener(ActionCallback6 actionCallback6) {
        if (actionCallback6 != null) {
            if (!this.mIsCreated) {
                synchronized (this.mOnCreateLock) {
                    if (this.mIsCreated) {
                        addListenerInternal(actionCallback6);
                    } else {
                        List list = this.mPendingListeners;
                        if (list == null) {
                            list = CollectionFactory.newList();
                            this.mPendingListeners = list;
                        }
                        list.add(actionCallback6);
                    }
                }
                return;
            }
            addListenerInternal(actionCallback6);
        }
    }

    /**
     * Creates the dispatcher on first use. Additions hold the dispatcher's monitor, which every
     * dispatch loop also holds while iterating.
     */
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        ListenerDispatcher listenerDispatcher = this.mListenerDispatcher;
        if (listenerDispatcher == null) {
            listenerDispatcher = new ListenerDispatcher(this);
            this.mListenerDispatcher = listenerDispatcher;
        }
        synchronized (listenerDispatcher) {
            listenerDispatcher.listeners.add(lifecycleListener);
            ListenerDispatcher listenerDispatcher2 = listenerDispatcher;
        }
    }

    /**
     * True only if the fragment is not being removed, is added, is not detached, and is visible.
     */
    public boolean isShowingSafely() {
        return !this.isRemoving() && isAdded() && !this.isDetached() && isVisible();
    }

    public boolean hasHostActivity() {
        return ActivityCaster.castTo(getContext(), Activity.class) != null;
    }

    public boolean isHostInactive() {
        Context context = requireContext();
        if (context instanceof InsetsAwareContext) {
            return !((InsetsAwareContext) context).isInactive();
        }
        // A context that is not an InsetsAwareContext always yields false.
        return false;
    }

    public boolean isHostStopped() {
        Context context = requireContext();
        if (context instanceof InsetsAwareContext) {
            return !((InsetsAwareContext) context).isStopped();
        }
        return false;
    }

    @Override
    public FragmentVisibilityDetector getFragmentVisibilityDetector() {
        return this.mFragmentVisibilityDetector;
    }

    public boolean shouldShowLoadingIndicator() {
        return false;
    }

    /**
     * Returns the fragment itself if it matches the class. Otherwise it asks the parent fragment
     * if that is a ConfigListener, and else the context. The parent's answer, even null, is
     * returned without falling back to the context.
     */
    @Override
    public Object getInjectedInstance(Class cls) {
        if (cls.isInstance(this)) {
            return this;
        }
        Object obj = this.getParentFragment();
        if (!(obj instanceof ConfigListener)) {
            obj = getContext();
            if (!(obj instanceof ConfigListener)) {
                return null;
            }
        }
        return ((ConfigListener) obj).getInjectedInstance(cls);
    }

    @Override
    public void registerContextInjector(ContextAware contextAware) {
        // Stores a wrapped injector in the helper, and onCreate later injects the context into it.
        this.mContextInjectionHelper.injectors.add(CoroutineUtils.wrap(contextAware));
    }

    @Override
    public void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Adds the view tree after the superclass output, using the same prefix, but only when a
        // view exists.
        super.dump(str, fileDescriptor, printWriter, strArr);
        View view = this.getView();
        if (view != null) {
            printWriter.write(str);
            printWriter.write("FbDialogFragment View Hierarchy:\n");
            dumpViewHierarchy(view, printWriter, str);
        }
    }

    @Override
    public Context getContext() {
        // In dialog mode this returns a wrapper that is reused while its base equals the current,
        // possibly dark, context, and rebuilt when the base changes. If there is no context and no
        // cached wrapper, it returns null.
        boolean z = this.mRenderInDarkMode;
        Context context = super.getContext();
        if (z) {
            context = ColorResolver6.resolveDarkContext(context);
        }
        if (this.getShowsDialog()) {
            ContextWrapper contextWrapper = this.mDialogContext;
            if (contextWrapper == null) {
                if (context == null) {
                    return null;
                }
            } else if (contextWrapper.getBaseContext() == context) {
                return this.mDialogContext;
            }
            this.mDialogContext = new DialogContextWrapper(context);
            return this.mDialogContext;
        }
        // Dropping the cache here means that a later switch back to dialog mode builds a fresh
        // wrapper.
        this.mDialogContext = null;
        return context;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The token returned by begin must reach the matching end call.
        int start = TraceLogger2.begin(539250642);
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // Applies the same overrides as onCreateDialog to the current dialog, under the same
        // argument rule, and only if the dialog exists.
        if ((this.getArguments() == null || !this.getArguments().getBoolean("disable_host_activity_overrides")) && dialog != null) {
            HostActivityOverrides.apply(dialog);
        }
        TraceLogger2.end(-206603046, start);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (ServiceLocator5.isProvided(this.mPermalinkDialogActivityResultListener)) {
            this.mPermalinkDialogActivityResultListener.get();
        }
        // This runs only if the dispatcher provider has already supplied an instance, so a result
        // never creates one. The plain listener list is iterated without a lock, and the locked
        // set is iterated under its own monitor.
        if (ServiceLocator5.isProvided(this.mDialogFragmentEventListenerDispatcher)) {
            DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get();
            Iterator it = dialogEventListenerDispatcher.listeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback6) it.next()).onActivityResult(i, i2, intent);
            }
            Set set = dialogEventListenerDispatcher.lockedListeners;
            synchronized (set) {
                Iterator it2 = set.iterator();
                while (it2.hasNext()) {
                    ((ActionCallback6) it2.next()).onActivityResult(i, i2, intent);
                }
            }
        }
    }

    /**
     * The order matters: the start-op sequence runs first, then the session is resolved and the
     * context injected, then super.onCreate, the visibility detector, and finally the flush of
     * pending listeners.
     */
    @Override
    public void onCreate(Bundle bundle) {
        String[] strArr;
        String[] strArr2;
        int start = TraceLogger2.begin(1455026319);
        {
            StartOpDispatcher startOpDispatcher = (StartOpDispatcher) this.startOpDispatcher.get();
            String[] strArr3 = new String[0];
            Object[] objArr = {bundle};
            AtomicInteger atomicInteger = startOpDispatcher.sequenceCounter;
            // With the flag on, the op lists are cached under the sequence key and reused while
            // the cached class equals the runtime class and the names match. For example, if
            // subclass A runs first and subclass B runs next, the class differs, so B's spec
            // replaces A's entry. With the flag off, the lists are recomputed on every call.
            if (StartOpFlags.enabled) {
                Class<?> cls = getClass();
                AbstractMap abstractMap = startOpDispatcher.classSpecs;
                ClassMemberSpec classMemberSpec = (ClassMemberSpec) abstractMap.get("FbDialogFragment$OnCreate");
                if (classMemberSpec == null || classMemberSpec.type != cls || !Arrays.equals(classMemberSpec.fieldNames, strArr3)) {
                    String[] collectOps = StartOpDispatcher.collectOps(this, strArr3, false);
                    ClassMemberSpec classMemberSpec2 = new ClassMemberSpec(cls, strArr3, collectOps, StartOpDispatcher.collectOps(this, strArr3, true));
                    abstractMap.put("FbDialogFragment$OnCreate", classMemberSpec2);
                    classMemberSpec = classMemberSpec2;
                }
                String[] strArr4 = classMemberSpec.methodNames;
                strArr2 = classMemberSpec.annotations;
                strArr = strArr4;
            } else {
                String[] collectOps2 = StartOpDispatcher.collectOps(this, strArr3, false);
                strArr2 = StartOpDispatcher.collectOps(this, strArr3, true);
                strArr = collectOps2;
            }
            SectionTracer.beginSection(Strings2.concatStrings("StartOpSequence:", "FbDialogFragment$OnCreate"));
            // The sequence counter goes up once per run, whether or not any asynchronous ops
            // exist.
            atomicInteger.incrementAndGet();
            // The list collected with true runs on the executor only when it is non-empty, while
            // the other list always runs inline before the trace section closes.
            if (strArr2.length != 0) {
                ServiceLocator7.getExecutor(startOpDispatcher.executorKey).execute(new StartOpTask(startOpDispatcher, this, "FbDialogFragment$OnCreate", objArr, strArr2));
            }
            StartOpDispatcher.runOps(startOpDispatcher, this, "run_all_ops", objArr, strArr, 0);
            SectionTracer.endSection();
        }
        // The session is resolved before super.onCreate, so lifecycle hooks that check it can rely
        // on it from here on.
        this.mFbUserSession = UserSessionResolver.resolve(this, RuntimeHelpers.getInstance().resolve(requireContext()));
        this.mContextInjectionHelper.inject(getContext());
        super.onCreate(bundle);
        this.mFragmentVisibilityDetectorProvider.get();
        this.mFragmentVisibilityDetector = new FragmentVisibilityDetector(this);
        // The flush happens under the same lock that addEventListener takes, so no listener can be
        // queued after the flush and left behind. If anything throws, the trace is ended and the
        // error rethrown.
        synchronized (this.mOnCreateLock) {
            try {
                List list = this.mPendingListeners;
                if (list != null) {
                    DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get();
                    Set set = dialogEventListenerDispatcher.lockedListeners;
                    synchronized (set) {
                        set.addAll(list);
                    }
                    this.mInternalCopyOfEventListeners.addAll(list);
                    this.mPendingListeners = null;
                }
                // This is set only after the flush, so a fast-path add can never come before the
                // queued listeners.
                this.mIsCreated = true;
            } catch (Throwable th) {
                TraceLogger2.end(-1074422681, start);
                throw th;
            }
        }
        TraceLogger2.end(-1440950049, start);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int start = TraceLogger2.begin(-2012448608);
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        TraceLogger2.end(1514102195, start);
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        int start = TraceLogger2.begin(-603755127);
        // Removes only this fragment's own listeners from the shared locked set, before
        // super.onDestroy. The local copy itself is not cleared.
        DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get();
        CopyOnWriteArrayList<ActionCallback6> copyOnWriteArrayList = this.mInternalCopyOfEventListeners;
        Set set = dialogEventListenerDispatcher.lockedListeners;
        synchronized (set) {
            set.removeAll(copyOnWriteArrayList);
        }
        super.onDestroy();
        TraceLogger2.end(990311704, start);
    }

    @Override
    public void onDestroyView() {
        // Calls super first, then notifies the plain listener list and the locked set, the latter
        // under its monitor, that this fragment's view is gone.
        int start = TraceLogger2.begin(454401071);
        super.onDestroyView();
        DialogEventListenerDispatcher dialogEventListenerDispatcher = (DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get();
        // Requires that onCreate resolved the session, and otherwise throws NullPointerException
        // here.
        this.mFbUserSession.getClass();
        Iterator it = dialogEventListenerDispatcher.listeners.iterator();
        while (it.hasNext()) {
            ((ActionCallback6) it.next()).onViewDestroyed(this);
        }
        Set set = dialogEventListenerDispatcher.lockedListeners;
        synchronized (set) {
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                ((ActionCallback6) it2.next()).onViewDestroyed(this);
            }
        }
        TraceLogger2.end(1601625266, start);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String[] strArr;
        String[] strArr2;
        {
            StartOpDispatcher startOpDispatcher = (StartOpDispatcher) this.startOpDispatcher.get();
            // These op names form part of the cache check, because Arrays.equals compares them
            // with the cached field names.
            String[] strArr3 = {"set_up_dialog_system_bar_overlay", "fragment_meta_ai_voice_banner_on_view_created"};
            Object[] objArr = {view, bundle};
            AtomicInteger atomicInteger = startOpDispatcher.sequenceCounter;
            if (StartOpFlags.enabled) {
                Class<?> cls = getClass();
                AbstractMap abstractMap = startOpDispatcher.classSpecs;
                ClassMemberSpec classMemberSpec = (ClassMemberSpec) abstractMap.get("FbDialogFragment$OnViewCreated");
                if (classMemberSpec == null || classMemberSpec.type != cls || !Arrays.equals(classMemberSpec.fieldNames, strArr3)) {
                    String[] collectOps = StartOpDispatcher.collectOps(this, strArr3, false);
                    ClassMemberSpec classMemberSpec2 = new ClassMemberSpec(cls, strArr3, collectOps, StartOpDispatcher.collectOps(this, strArr3, true));
                    abstractMap.put("FbDialogFragment$OnViewCreated", classMemberSpec2);
                    classMemberSpec = classMemberSpec2;
                }
                String[] strArr4 = classMemberSpec.methodNames;
                strArr2 = classMemberSpec.annotations;
                strArr = strArr4;
            } else {
                String[] collectOps2 = StartOpDispatcher.collectOps(this, strArr3, false);
                strArr2 = StartOpDispatcher.collectOps(this, strArr3, true);
                strArr = collectOps2;
            }
            SectionTracer.beginSection(Strings2.concatStrings("StartOpSequence:", "FbDialogFragment$OnViewCreated"));
            atomicInteger.incrementAndGet();
            if (strArr2.length != 0) {
                ServiceLocator7.getExecutor(startOpDispatcher.executorKey).execute(new StartOpTask(startOpDispatcher, this, "FbDialogFragment$OnViewCreated", objArr, strArr2));
            }
            StartOpDispatcher.runOps(startOpDispatcher, this, "run_all_ops", objArr, strArr, 0);
            SectionTracer.endSection();
        }
        // Inset handling is turned off when the dialog's content view contains the view with this
        // resource id.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View findViewById = dialog.getWindow().findViewById(android.R.id.content);
            // Both lookups may return null, and only a non-null match sets mDisableInsetHandling.
            if (findViewById != null && findViewById.findViewById(R.id.id_0x7f0b122c) != null) {
                this.mDisableInsetHandling = true;
            }
        }
        if ((this.getArguments() == null || !this.getArguments().getBoolean("disable_host_activity_overrides")) && dialog != null) {
            // Unwraps to the innermost base context; the result is not used
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        ((DialogEventListenerDispatcher) this.mDialogFragmentEventListenerDispatcher.get()).register(this);
        if (dialog != null) {
            this.mScreenshotBlocker.get();
            this.mFbUserSession.getClass();
        }
        // Insets are applied only when edge-to-edge is supported and the content check above did
        // not disable them.
        if (InsetsUtils.isEdgeToEdgeSupported(requireContext()) && !this.mDisableInsetHandling) {
            InsetsCompat.applyInsets(view, new InsetsDispatcher2(this, 11));
        }
    }
}

/*
 * Keeps a Litho ComponentTree and LithoView alive across lifecycle owners. Callers must first
 * supply the context, owner and view-owner providers; setLithoContent then binds the content owner
 * and its saved state and builds or updates the tree, while getLithoView binds the current view
 * owner and returns the LithoView, building a tree from CardRenderer and reporting a warning if no
 * content was set. Saved component state lives in one ChildStateRegistry that is created once and
 * re-registered whenever the owner changes. onCleared tears everything down and sets cleared,
 * after which both public methods throw.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.debug.DebugInfoReporter;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LithoViewModel extends ViewModel {

    public DefaultLifecycleObserver contentOwnerObserver;
    public DefaultLifecycleObserver viewOwnerObserver;
    public LifecycleOwner contentOwner;
    public LifecycleOwner viewOwner;
    public LifecycleOwnerHolder ownerHolder;
    public ComponentTree componentTree;
    public LithoView lithoView;
    public PendingHandler pendingHandler;
    public FeatureFlags5 featureFlags;
    /**
     * Set to ZERO when getLithoView created the current view; reset to null in onCleared.
     */
    public Integer lithoViewSource;
    public String surfaceName;
    public String savedStateKey;
    /**
     * Run once in onCleared and then emptied.
     */
    public List clearCallbacks;
    public Function0 contextProvider;
    public Function0 ownerProvider;
    public Function0 contextPropsProvider;
    public Function0 viewOwnerProvider;
    public boolean bound;
    public SavedStateOwner savedStateOwner;
    public ChildStateRegistry childStateRegistry;
    public Function0 contentProvider;
    /**
     * Set first thing in onCleared; checkNotCleared makes every later public call throw.
     */
    public boolean cleared;

    /**
     * Builds a new tree and replaces ownerHolder with a fresh holder for lifecycleOwner;
     * contextPropsProvider is optional and gives null props when absent.
     */
    private final ComponentTree buildComponentTree(Context context, LifecycleOwner lifecycleOwner, Component2 root) {
        LifecycleOwnerHolder holder = ownerHolder = new LifecycleOwnerHolder(lifecycleOwner);
        Function0 propsProvider = contextPropsProvider;
        ContextProps props = propsProvider != null ? (ContextProps) propsProvider.invoke() : null;
        ComponentTree.Builder builder = ComponentTree.A02(root, new LithoContext(context, null, props));
        builder.ownerHolder = holder;
        builder.lifecycleOwner = lifecycleOwner;
        // An owner that supports saved state needs childStateRegistry to exist already, so
        // bindSavedState must run before this; both callers do that.
        if (lifecycleOwner instanceof SavedStateOwner) {
            ChildStateRegistry registry = childStateRegistry;
            if (registry == null) {
                throw ErrorUtils.illegalState("[", surfaceName, "] Saved-state registry was not bound before building the ComponentTree");
            }
            builder.stateRegistry = registry;
        }
        FeatureFlags5 flags = featureFlags;
        if (flags != null) {
            builder.featureFlags = flags;
        }
        // The pending handler is handed over once and cleared, so only the first tree built
        // receives it.
        PendingHandler handler = pendingHandler;
        if (handler != null) {
            builder.pendingHandler = handler;
            pendingHandler = null;
        }
        return builder.A00();
    }

    /**
     * Builds, but does not throw, the exception for a call made before the providers were set;
     * callers throw it.
     */
    public static IllegalStateException notBoundException(LithoViewModel viewModel, String method) {
        String message = StringUtils.concat("[", viewModel.surfaceName, "] ", method,
                "() called on a LithoViewModel that has not been bound to an owner. This typically means the VM was constructed outside the lithoViewModel(...) factory.");
        return new IllegalStateException(message);
    }

    /**
     * Does nothing when the owner is unchanged; otherwise detaches the old observer, releases
     * saved state tied to the old owner, then observes the new one.
     */
    private final void bindContentOwner(LifecycleOwner lifecycleOwner) {
        LifecycleOwner previous = contentOwner;
        if (previous != lifecycleOwner) {
            DefaultLifecycleObserver observer = contentOwnerObserver;
            if (previous != null && observer != null) {
                RuntimeUtils.removeObserver(observer, previous);
            }
            // With a null previous owner this releases whatever owner is currently registered, so
            // a first bind also clears any stale registration.
            unregisterSavedState(previous, this);
            contentOwner = null;
            contentOwnerObserver = null;
            contentOwner = lifecycleOwner;
            contentOwnerObserver = new SwitchingLifecycleObserver(this, 0);
            DefaultLifecycleObserver newObserver = contentOwnerObserver;
            lifecycleOwner.getLifecycle().addObserver(newObserver);
        }
    }

    /**
     * Clearing savedStateOwner makes the next bindSavedState register again, even for the same
     * owner.
     */
    public static final void unregisterSavedState(LifecycleOwner lifecycleOwner, LithoViewModel viewModel) {
        SavedStateOwner stateOwner = viewModel.savedStateOwner;
        // A null owner unregisters from whichever owner is currently bound
        if (stateOwner != null && (lifecycleOwner == null || stateOwner == lifecycleOwner)) {
            SavedStateRegistry savedStateRegistry = stateOwner.getSavedStateRegistry();
            String key = viewModel.savedStateKey;
            Preconditions2.checkNotNull(key);
            savedStateRegistry.A01.A06(key);
            viewModel.savedStateOwner = null;
        }
    }

    /**
     * Throws when the owner lacks saved-state support; registration is skipped when this owner is
     * already registered.
     */
    private final void bindSavedState(LifecycleOwner lifecycleOwner, ClassLoader loader) {
        SavedStateOwner stateOwner = lifecycleOwner instanceof SavedStateOwner ? (SavedStateOwner) lifecycleOwner : null;
        if (stateOwner == null) {
            throw ErrorUtils.illegalState("[", surfaceName, "] Litho content requires an owner that implements SavedStateRegistryOwner");
        }
        if (savedStateOwner != stateOwner) {
            // When this check fails the call throws, pointing callers to set content only after
            // the owner's saved state is restored.
            if (!stateOwner.getSavedStateRegistry().A01.A08()) {
                throw ErrorUtils.illegalState("[", surfaceName,
                        "] Litho content must be set after the owner's saved state is restored. For an Activity, call it after super.onCreate().");
            }
            ChildStateRegistry registry = childStateRegistry;
            // The registry is created once, from the bundle stored under savedStateKey, and then
            // reused for every later owner so component state carries across owner changes.
            if (registry == null) {
                Bundle value = stateOwner.getSavedStateRegistry().consumeRestoredStateForKey(savedStateKey);
                registry = new ChildStateRegistry(value, null, loader, null, null);
                childStateRegistry = registry;
            }
            // Any earlier registration is released before registering the restorer under the same
            // key on the new owner.
            unregisterSavedState(null, this);
            SavedStateRegistry savedStateRegistry = stateOwner.getSavedStateRegistry();
            String key = savedStateKey;
            savedStateRegistry.registerSavedStateProvider(key, new StateRestorer(registry, 4));
            savedStateOwner = stateOwner;
        }
    }

    public static final void checkNotCleared(LithoViewModel viewModel, String method) {
        if (viewModel.cleared) {
            throw CollectionFactory.newIllegalStateException(StringUtils.concat("[", viewModel.surfaceName, "] ", method,
                    "() called after the LithoViewModel was cleared (real teardown). The owning surface no longer exists; create a new owner if you need to host this surface again."));
        }
    }

    /**
     * Checks run in a fixed order: not cleared, context provider set, view-owner provider set;
     * each failure throws with the method name.
     */
    public final LithoView getLithoView() {
        checkNotCleared(this, "getLithoView");
        Function0 contextFunction = contextProvider;
        if (contextFunction == null) {
            throw notBoundException(this, "getLithoView");
        }
        Context context = ContextUtil.getContext(contextFunction);
        Function0 viewOwnerFunction = viewOwnerProvider;
        if (viewOwnerFunction == null) {
            throw CollectionFactory.newIllegalStateException(StringUtils.concat("[", surfaceName, "] ", "getLithoView",
                    "() called on a LithoViewModel that has not been bound to a view-cycle owner. This typically means the call happened outside Fragment.onCreateView (where viewLifecycleOwner is available)."));
        }
        LifecycleOwner currentViewOwner = (LifecycleOwner) viewOwnerFunction.invoke();
        ComponentTree tree = componentTree;
        // With no tree yet, the content owner and saved state are bound here just as
        // setLithoContent would, so the tree can still be built.
        if (tree == null) {
            Function0 ownerFunction = ownerProvider;
            if (ownerFunction == null) {
                throw notBoundException(this, "getLithoView");
            }
            LifecycleOwner owner = (LifecycleOwner) ownerFunction.invoke();
            bindContentOwner(owner);
            ClassLoader classLoader = context.getClassLoader();
            Preconditions2.requireNotNull(classLoader);
            bindSavedState(owner, classLoader);
            // No content was set before the view was requested
            DebugInfoReporter.A00(LogEventType.WARNING, "LithoSurface:MissingContent", new ReplyActionDispatcher(this), -1);
            Preconditions2.checkNotNull(surfaceName);
            tree = buildComponentTree(context, owner, new CardRenderer());
            componentTree = tree;
        }
        LifecycleOwner previousViewOwner = viewOwner;
        // A new view owner replaces the old observer; the same owner keeps its observer and
        // registration.
        if (previousViewOwner != currentViewOwner) {
            DefaultLifecycleObserver observer = viewOwnerObserver;
            if (previousViewOwner != null && observer != null) {
                RuntimeUtils.removeObserver(observer, previousViewOwner);
            }
            viewOwner = null;
            viewOwnerObserver = null;
            viewOwner = currentViewOwner;
            viewOwnerObserver = new SwitchingLifecycleObserver(this, 1);
            DefaultLifecycleObserver newObserver = viewOwnerObserver;
            currentViewOwner.getLifecycle().addObserver(newObserver);
        }
        LithoView view = lithoView;
        // An existing view is reused for the current view cycle instead of making a second one.
        if (view != null) {
            if (lithoViewSource != IntConstants.ZERO) {
                throw ErrorUtils.illegalState("[", surfaceName,
                        "] getLithoView() called after bindLithoViewTo() set the LithoView for this view-cycle. Call exactly one of bindLithoViewTo/getLithoView per view-cycle.");
            }
            return view;
        }
        // A new view is attached to the tree and recorded as created by this method.
        LithoView newView = UiFactory.createLithoView(context);
        newView.A15(tree);
        lithoView = newView;
        lithoViewSource = IntConstants.ZERO;
        return newView;
    }

    /**
     * Rebinds the content owner and saved state on every call, so switching owners between calls
     * moves observers and registration along.
     */
    public final void setLithoContent(Function0 content) {
        checkNotCleared(this, "setLithoContent");
        Function0 contextFunction = contextProvider;
        if (contextFunction == null) {
            throw notBoundException(this, "setLithoContent");
        }
        Context context = ContextUtil.getContext(contextFunction);
        Function0 ownerFunction = ownerProvider;
        if (ownerFunction == null) {
            throw notBoundException(this, "setLithoContent");
        }
        LifecycleOwner owner = (LifecycleOwner) ownerFunction.invoke();
        bindContentOwner(owner);
        ClassLoader classLoader = context.getClassLoader();
        Preconditions2.requireNotNull(classLoader);
        bindSavedState(owner, classLoader);
        contentProvider = content;
        ComponentTree tree = componentTree;
        // The content function is invoked on every call to get the current root.
        Component2 root = (Component2) content.invoke();
        // The first call builds the tree from the root; later calls pass the new root to the
        // existing tree.
        if (tree == null) {
            componentTree = buildComponentTree(context, owner, root);
            return;
        }
        tree.A0U(root);
    }

    @Override
    public void onCleared() {
        // cleared is set before any teardown, so a re-entrant call to a public method throws
        // instead of acting on a half-cleared model.
        cleared = true;
        ComponentTree tree = componentTree;
        if (tree != null) {
            tree.A0R();
        }
        componentTree = null;
        LithoView view = lithoView;
        if (view != null) {
            view.A15(null);
        }
        lithoView = null;
        lithoViewSource = null;
        ownerHolder = null;
        LifecycleOwner owner = contentOwner;
        DefaultLifecycleObserver observer = contentOwnerObserver;
        if (owner != null && observer != null) {
            RuntimeUtils.removeObserver(observer, owner);
        }
        // Saved-state registration is released only if it belongs to the content owner being
        // dropped.
        unregisterSavedState(owner, this);
        contentOwner = null;
        contentOwnerObserver = null;
        LifecycleOwner currentViewOwner = viewOwner;
        DefaultLifecycleObserver currentViewObserver = viewOwnerObserver;
        if (currentViewOwner != null && currentViewObserver != null) {
            RuntimeUtils.removeObserver(currentViewObserver, currentViewOwner);
        }
        viewOwner = null;
        viewOwnerObserver = null;
        contextProvider = null;
        ownerProvider = null;
        viewOwnerProvider = null;
        contentProvider = null;
        pendingHandler = null;
        // The registry is closed and dropped, so a later bind could only create a new one.
        ChildStateRegistry registry = childStateRegistry;
        if (registry != null) {
            registry.close();
        }
        childStateRegistry = null;
        List callbacks = clearCallbacks;
        // Callbacks are copied and the list emptied before any runs, so each runs once even if one
        // of them changes the list.
        List snapshot = ListUtils.toList(callbacks);
        callbacks.clear();
        for (Function0 callback : (List<Function0>) snapshot) {
            try {
                callback.invoke();
            } catch (Throwable e) {
                ErrorReporter.handle(e);
            }
        }
    }
}

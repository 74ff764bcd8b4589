/*
 * Stand-in for the maker's UI component framework (not available): the context that components
 * are built and rendered in. It wraps the Android context and its resources, turns packed sizes
 * into pixels, and keeps the stack of group keys that render code opens and closes around each
 * hook (startGroup/endGroup and the other names the callers use for the same pair).
 * The other context names (RenderContext, ComponentContext, ComponentContext3, ComponentContext4)
 * extend this one, so one object serves every signature that callers use.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.facebook.litho.LithoView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ComponentContext2 {
    /**
     * Packed sizes take the first commit's forms (DimensionUtils): pixels as an int in a NaN tagged
     * 0x7ff9000000000000 (RuntimeHelpers.longBits), dips as a float in a NaN tagged
     * 0x7ffa000000000000 (DimensionUtils.nanBoxFloat), and an ordinary double, also dips
     * (DimensionUtils's rawDp helpers), which DimensionUtils.toPixels hands to FontRegistry.toPx. The first commit shows no form
     * for scaled pixels: SP_TAG is the stand-ins' own, a float in a NaN tagged 0x7ffc000000000000,
     * which has neither of the first commit's tag bits, so it is never read as one of its forms
     * (DimensionUtils.toPixels rejects it).
     */
    static final long SP_TAG = 0x7FFC000000000000L;

    public final Context androidContext;
    public final Context mAndroidContext;
    public final Context context;
    public final Context appContext;
    public final Context applicationContext;
    public final Resources resources;
    public final Resources mResources;
    public final Locale locale;
    /**
     * What resolves resources and turns sizes into pixels for this context: the context itself,
     * under the names callers read it by (as ComponentBuilder4 names its context).
     */
    public final ComponentContext2 resourceResolver;
    public final ComponentContext2 resolver;
    public final ComponentContext2 dimens;
    public final ComponentContext2 dimensions;
    public final ComponentContext2 densities;
    /**
     * The context itself under the names that list and collection helpers read it by when they
     * turn a packed spacing into pixels (helper(context.name, mask, packedSize)).
     */
    public final ComponentContext2 cachedStore;
    public final ComponentContext2 cacheHolder;
    public final ComponentContext2 sizeConfig;
    public final ComponentContext2 treeId;
    /** The context that component builders are made with: the context itself. */
    public final ComponentContext2 builderContext;
    /** What the component renders with (resources, sizes, the Android context): the context itself. */
    public final ComponentContext2 environment;
    /**
     * The component context this context is or was made from (itself for a component context
     * made at the root, the parent for one made from a parent), null under a plain context.
     */
    public final ComponentContext ctx;
    /** The render context this context is or was made from, in the same way as ctx. */
    public final RenderContext renderContext;
    public final android.util.DisplayMetrics displayMetrics;
    /** Pixels per dip on this context's display. */
    public final float density;
    /** The resolver of app resources for the tree, made once at its root with the app's context. */
    public final FontRegistry fontRegistry;
    private final ArrayDeque<Integer> groupKeys;
    /**
     * The scope this context renders in: the nearest ComponentScope it was made under (itself
     * when it is one). ComponentContext gives a root context a scope of its own. componentScope
     * and mComponentScope name the same scope.
     */
    public ComponentScope scope;
    public ComponentScope componentScope;
    public ComponentScope mComponentScope;
    public ComponentScope stateScope;
    /** Values handed down the tree by their class (tree props): a child sees its parent's. */
    private Map<Class<?>, Object> treeProps;
    private boolean ownTreeProps;
    /**
     * The component that renders in this context (its component scope), or null outside any;
     * state updates go to it, so callers check it before they queue one. The other names are the
     * ones callers read it by.
     */
    public Component2 currentComponent;
    public Component2 scopedComponent;
    public Component2 stateUpdater;
    public Component2 stateManager;
    public Component2 logSink;
    public Component2 ownerScope;
    public Component2 stateContainer;
    public Component2 stateHandler;
    public Component2 component;
    /**
     * The view that shows the tree this context was made in (set by LithoView before it builds the
     * views), or null while the tree is not shown; findView and markDirty go through it.
     */
    public View hostingView;
    /**
     * The configuration of the tree this context renders in: the parent's, and at the root the
     * default one until the tree's owner sets another (before it makes the contexts under it).
     */
    public FeatureFlags5 treeConfig;
    /** The component rendered in this place the time before, or null on the first render. */
    private Object previous;
    /** Values that components cache for the tree, by their cache key and item key (shared). */
    private final Map<List<Object>, Object> cachedValues;

    public ComponentContext2(Context androidContext) {
        this.androidContext = androidContext;
        this.mAndroidContext = androidContext;
        this.context = androidContext;
        Context app = androidContext.getApplicationContext();
        this.appContext = app != null ? app : androidContext;
        this.applicationContext = appContext;
        this.resources = androidContext.getResources();
        this.mResources = resources;
        this.locale = resources.getConfiguration().getLocales().get(0);
        this.resourceResolver = this;
        this.resolver = this;
        this.dimens = this;
        this.dimensions = this;
        this.densities = this;
        this.cachedStore = this;
        this.cacheHolder = this;
        this.sizeConfig = this;
        this.treeId = this;
        this.builderContext = this;
        this.environment = this;
        this.ctx = this instanceof ComponentContext ? (ComponentContext) this : null;
        this.renderContext = this instanceof RenderContext ? (RenderContext) this : null;
        this.displayMetrics = resources.getDisplayMetrics();
        this.density = displayMetrics.density;
        this.groupKeys = new ArrayDeque<>();
        this.treeProps = new HashMap<>();
        this.ownTreeProps = true;
        this.cachedValues = new HashMap<>();
        AppContextHolder appContextHolder = new AppContextHolder();
        appContextHolder.appContext = appContext;
        this.fontRegistry = new FontRegistry(appContextHolder);
        this.treeConfig = FeatureFlags5.defaultInstance;
        setScope(this instanceof ComponentScope ? (ComponentScope) this : null);
    }

    /** A context for a child: same Android context, same group stack. */
    public ComponentContext2(ComponentContext2 parent) {
        this.androidContext = parent.androidContext;
        this.mAndroidContext = parent.androidContext;
        this.context = parent.androidContext;
        this.appContext = parent.appContext;
        this.applicationContext = parent.appContext;
        this.resources = parent.resources;
        this.mResources = parent.resources;
        this.locale = parent.locale;
        this.resourceResolver = this;
        this.resolver = this;
        this.dimens = this;
        this.dimensions = this;
        this.densities = this;
        this.cachedStore = this;
        this.cacheHolder = this;
        this.sizeConfig = this;
        this.treeId = this;
        this.builderContext = this;
        this.environment = this;
        this.ctx = parent instanceof ComponentContext ? (ComponentContext) parent : parent.ctx;
        this.renderContext = parent instanceof RenderContext ? (RenderContext) parent : parent.renderContext;
        this.displayMetrics = resources.getDisplayMetrics();
        this.density = displayMetrics.density;
        this.groupKeys = parent.groupKeys;
        this.treeProps = parent.treeProps;
        this.cachedValues = parent.cachedValues;
        this.fontRegistry = parent.fontRegistry;
        this.hostingView = parent.hostingView;
        this.treeConfig = parent.treeConfig;
        setScope(this instanceof ComponentScope ? (ComponentScope) this : parent.scope);
        setCurrentComponent(parent.currentComponent);
    }

    final void setCurrentComponent(Component2 component) {
        this.currentComponent = component;
        this.scopedComponent = component;
        this.stateUpdater = component;
        this.stateManager = component;
        this.logSink = component;
        this.ownerScope = component;
        this.stateContainer = component;
        this.stateHandler = component;
        this.component = component;
    }

    /**
     * The scope this context renders in: the component (a section) rendering here, or null
     * outside any. A context that is a scope itself (BubbleWrapper) answers itself.
     */
    public Object getScope() {
        return currentComponent;
    }

    public Object scope() {
        return getScope();
    }

    /** What gives the state of the component rendering here: the component (null outside any). */
    public Component2 getStateProvider() {
        return currentComponent;
    }

    /** The view the tree is laid out in: null until a LithoView shows it. */
    public View getLayoutRoot() {
        return hostingView;
    }

    public Object getPrevious() {
        return previous;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }

    // Event handlers

    /**
     * A handler of the events with the given id: each event is handed, with the handler (and the
     * params bound here), to the onEvent of the component rendering in this context. The
     * class and name say which component made it.
     */
    public EventHandler6 newEventHandler(Class<?> type, String name, Object[] params, int id) {
        final Component2 owner = currentComponent;
        return new EventHandler6(id, params, (handler, event) ->
                owner != null ? owner.onEvent((EventHandler6) handler, event) : null);
    }

    public EventHandler6 newEventHandler(Class<?> type, String name, int id) {
        return newEventHandler(type, name, null, id);
    }

    /** A handler of a component with one event of its own: its id is 0. */
    public EventHandler6 newEventHandler(Class<?> type, String name) {
        return newEventHandler(type, name, null, 0);
    }

    public EventHandler6 newEventHandlerWithParams(Class<?> type, String name, Object[] params, int id) {
        return newEventHandler(type, name, params, id);
    }

    public EventHandler6 createEventHandler(Class<?> type, String name, Object[] params, int id) {
        return newEventHandler(type, name, params, id);
    }

    // State updates

    /**
     * Applies a state update to the state of the component rendering in this context (when it
     * keeps one in a StateContainer), then shows the tree again.
     */
    public void enqueueStateUpdate(SurfaceState2 update, String name) {
        Component2 owner = currentComponent;
        if (owner != null && owner.state instanceof StateContainer) {
            ((StateContainer) owner.state).applyState(update);
        }
        markDirty();
    }

    public void enqueueStateUpdate(SurfaceState2 update, Class<?> type, String name) {
        enqueueStateUpdate(update, name);
    }

    public void updateState(SurfaceState2 update, String name) { enqueueStateUpdate(update, name); }
    public void updateState(SurfaceState2 update, Class<?> type, String name) { enqueueStateUpdate(update, type, name); }
    public void updateStateAsync(SurfaceState2 update, String name) { enqueueStateUpdate(update, name); }

    /** Builds the views of the shown tree again, on the view's thread. */
    public void markDirty() {
        View view = hostingView;
        if (view instanceof LithoView) {
            LithoView lithoView = (LithoView) view;
            lithoView.post(() -> {
                if (lithoView.A01 != null) {
                    lithoView.A01.updateTree();
                }
            });
        }
    }

    // Cached values

    /** The value cached in this tree under the two keys, or null. */
    public Object getCachedValue(Object cacheKey, Object itemKey) {
        return cachedValues.get(Arrays.asList(cacheKey, itemKey));
    }

    public void putCachedValue(Object cacheKey, Object itemKey, Object value) {
        cachedValues.put(Arrays.asList(cacheKey, itemKey), value);
    }

    // Tree props

    /** The tree prop of the given class that this context or one above it set, or null. */
    public <T> T getTreeProp(Class<T> type) {
        return type.cast(treeProps.get(type));
    }

    public <T> T getProp(Class<T> type) { return getTreeProp(type); }
    public <T> T getInstance(Class<T> type) { return getTreeProp(type); }
    public <T> T getScopedObject(Class<T> type) { return getTreeProp(type); }

    /** Sets a tree prop for this context and the contexts made from it from now on. */
    public <T> void setTreeProp(Class<T> type, T value) {
        if (!ownTreeProps) {
            treeProps = new HashMap<>(treeProps);
            ownTreeProps = true;
        }
        treeProps.put(type, value);
    }

    final void setScope(ComponentScope scope) {
        this.scope = scope;
        this.componentScope = scope;
        this.mComponentScope = scope;
        this.stateScope = scope;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    public ComponentContext2 getResourceResolver() {
        return resourceResolver;
    }

    public Resources getResources() {
        return resources;
    }

    public String getString(int resId) {
        return androidContext.getString(resId);
    }

    public String getString(int resId, Object arg) {
        return androidContext.getString(resId, arg);
    }

    public String getStringRes(int resId) {
        return getString(resId);
    }

    public String getResourceString(int resId) {
        return getString(resId);
    }

    public String getResString(int resId) {
        return getString(resId);
    }

    public String getFormattedString(int resId, Object... args) {
        return androidContext.getString(resId, args);
    }

    public CharSequence getText(int resId) {
        return androidContext.getText(resId);
    }

    public String resolveString(int resId) {
        return getString(resId);
    }

    public int getColor(int resId) {
        return androidContext.getColor(resId);
    }

    public int resolveColor(int resId) { return getColor(resId); }

    public android.graphics.drawable.Drawable getDrawable(int resId) {
        return androidContext.getDrawable(resId);
    }

    public android.graphics.drawable.Drawable resolveDrawable(int resId) {
        return getDrawable(resId);
    }

    /** A dimension resource in whole pixels. */
    public int dimenPx(int resId) {
        return resources.getDimensionPixelSize(resId);
    }

    // Packed sizes

    /** A size in whole pixels (rounded), in the first commit's int-tagged form. */
    public static long px(float pixels) {
        return RuntimeHelpers.longBits(Math.round(pixels));
    }

    /** A size in scaled pixels, in the stand-ins' own form (see SP_TAG). */
    public static long sp(float scaledPixels) {
        return SP_TAG | (Float.floatToRawIntBits(scaledPixels) & 0xFFFFFFFFL);
    }

    /** Whether a packed size is in pixels (the int tag, a negative int's sign bits included). */
    static boolean isPixels(long packed) {
        return (packed & 0x7FF9000000000000L) == 0x7FF9000000000000L;
    }

    /** Whether a packed size is in dips (the float tag without the int tag). */
    static boolean isDips(long packed) {
        return !isPixels(packed) && (packed & 0x7FFA000000000000L) == 0x7FFA000000000000L;
    }

    static boolean isScaledPixels(long packed) {
        return (packed & 0x7FFF000000000000L) == SP_TAG;
    }

    /** The float that a size in dips or scaled pixels carries in its low 32 bits. */
    static float payload(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Pixels for a packed size: scaled pixels here, the first commit's forms by DimensionUtils. */
    public int toPixels(long packed) {
        if (isScaledPixels(packed)) {
            return toScaledPixels(payload(packed));
        }
        return DimensionUtils.toPixels(fontRegistry, packed);
    }

    /** Pixels for a size in dips. */
    public int toPixels(float dips) {
        return Math.round(dips * resources.getDisplayMetrics().density);
    }

    /** Pixels for a size in scaled pixels (the text size the user chose). */
    public int toScaledPixels(float scaledPixels) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledPixels, resources.getDisplayMetrics()));
    }

    public int dpToPx(float dips) {
        return toPixels(dips);
    }

    public int dipsToPixels(float dips) {
        return toPixels(dips);
    }

    public int toPx(float dips) { return toPixels(dips); }
    public int resolve(float dips) { return toPixels(dips); }
    public int toPixelSize(float dips) { return toPixels(dips); }

    /** Pixels, unrounded, for a size in dips. */
    public float convert(float dips) {
        return dips * resources.getDisplayMetrics().density;
    }

    /** What turns sizes into pixels for this context: the context itself. */
    public ComponentContext2 getDimens() {
        return this;
    }

    public ComponentContext2 getMetrics() { return this; }
    public ComponentContext2 getScale() { return this; }
    public ComponentContext2 currentSlot() { return this; }

    public int toPx(long packed) {
        return toPixels(packed);
    }

    public int resolveDimension(long packed) {
        return toPixels(packed);
    }

    public int resolveLongToInt(long packed) {
        return toPixels(packed);
    }

    public int resolveIntValue(long packed) {
        return toPixels(packed);
    }

    public int resolveInt(long packed) {
        return toPixels(packed);
    }

    public int resolveDimensionPx(long packed) { return toPixels(packed); }
    public int resolveDimen(long packed) { return toPixels(packed); }
    public int getPixelFromDip(long packed) { return toPixels(packed); }
    public int resolvePixels(long packed) { return toPixels(packed); }
    public int resolvePx(long packed) { return toPixels(packed); }
    public int scaledPx(long packed) { return toPixels(packed); }
    public int roundToPx(long packed) { return toPixels(packed); }
    public int getPixels(long packed) { return toPixels(packed); }
    public int measureWidth(long packed) { return toPixels(packed); }
    public float resolveFloat(long packed) { return toPixels(packed); }

    /** An int key for a long value (a packed size or the bits of a number), as group keys take. */
    public int internLong(long value) {
        return Long.hashCode(value);
    }

    public int toIntKey(long value) {
        return internLong(value);
    }

    // Group keys: every name below opens or closes one level of the same stack.

    /** The key of the innermost open group, or 0 outside any group. */
    public int currentGroupKey() {
        Integer top = groupKeys.peek();
        return top != null ? top : 0;
    }

    /** A key made of every open group, from the outermost in. */
    public int groupPathKey() {
        int key = 17;
        java.util.Iterator<Integer> it = groupKeys.descendingIterator();
        while (it.hasNext()) {
            key = key * 31 + it.next();
        }
        return key;
    }

    public void startGroup(int key, int flags) {
        groupKeys.push(key);
    }

    public void startGroup(int key) {
        startGroup(key, 0);
    }

    public void endGroup() {
        if (!groupKeys.isEmpty()) {
            groupKeys.pop();
        }
    }

    public void startSection(int key, int flags) { startGroup(key, flags); }
    public void endSection() { endGroup(); }
    public void beginSection(int key, int flags) { startGroup(key, flags); }
    public void beginSection(int key) { startGroup(key, 0); }
    public void exitSection() { endGroup(); }
    public void enterSection(int key, int flags) { startGroup(key, flags); }
    public void markSection(int key, int flags) { startGroup(key, flags); }
    public void enterScope(int key, int flags) { startGroup(key, flags); }
    public void enterScope(int key) { startGroup(key); }
    public void exitScope() { endGroup(); }
    public void beginScope(int key, int flags) { startGroup(key, flags); }
    public void endScope() { endGroup(); }
    public void startScope(int key, int flags) { startGroup(key, flags); }
    public void pushScope(int key, int flags) { startGroup(key, flags); }
    public void popScope() { endGroup(); }
    public void openScope(int key, int flags) { startGroup(key, flags); }
    public void openScope(int key) { startGroup(key); }
    public void closeScope() { endGroup(); }
    public void startCache(int key, int flags) { startGroup(key, flags); }
    public void endCache() { endGroup(); }
    public void pushCache(int key, int flags) { startGroup(key, flags); }
    public void popCache() { endGroup(); }
    public void beginCacheScope(int key, int flags) { startGroup(key, flags); }
    public void endCacheScope() { endGroup(); }
    public void exitCacheScope() { endGroup(); }
    public void startCacheSection(int key, int flags) { startGroup(key, flags); }
    public void pushCacheKey(int key, int flags) { startGroup(key, flags); }
    public void popCacheKey() { endGroup(); }
    public void pushKey(int key, int flags) { startGroup(key, flags); }
    public void popKey() { endGroup(); }
    public void setCallSiteKey(int key, int flags) { startGroup(key, flags); }
    public void clearCallSiteKey() { endGroup(); }
    public void beginMemo(int key, int flags) { startGroup(key, flags); }
    public void endMemo() { endGroup(); }
    public void startSlot(int key, int flags) { startGroup(key, flags); }
    public void endSlot() { endGroup(); }
    public void beginGroup(int key, int flags) { startGroup(key, flags); }
    public void startKeyedGroup(int key) { startGroup(key, 0); }
    public void markStart(int key, int flags) { startGroup(key, flags); }
    public void markEnd() { endGroup(); }
    public void startTrace(int key, int flags) { startGroup(key, flags); }
    public void endTrace() { endGroup(); }
    public void enterBlock(int key, int flags) { startGroup(key, flags); }
    public void exitBlock() { endGroup(); }
    public void pushGroup(int key, int flags) { startGroup(key, flags); }
    public void popGroup() { endGroup(); }
    public void startCacheEntry(int key, int flags) { startGroup(key, flags); }
    public void endCacheEntry() { endGroup(); }
    public void enterKeyedCacheScope(int key, int flags) { startGroup(key, flags); }
    public void enterCacheScope(int key) { startGroup(key, 0); }
    public void enterMemo(int key, int flags) { startGroup(key, flags); }
    public void exitMemo() { endGroup(); }
    public void markerStart(int key, int flags) { startGroup(key, flags); }
    public void markerEnd() { endGroup(); }
    public void recordSection(int key) { startGroup(key, 0); }
    public void endCacheSection() { endGroup(); }
    public void pop() { endGroup(); }
    public void closeGroup() { endGroup(); }
    public void enterScopeId(int key) { startGroup(key, 0); }
    public void beginTraceSection(int key, int flags) { startGroup(key, flags); }
    public void endTraceSection() { endGroup(); }
    public void beginCache(int key, int flags) { startGroup(key, flags); }
    public void beginTrace(int key, int flags) { startGroup(key, flags); }

    // The helpers that remember a value or bind a lambda inside a group that their caller opened
    // close it with one of these names once the value is made.
    public void release() { endGroup(); }
    public void finish() { endGroup(); }
    public void finishCapture() { endGroup(); }
    public void bindLifecycle() { endGroup(); }
    public void releaseBinding() { endGroup(); }
    public void markUsed() { endGroup(); }
}

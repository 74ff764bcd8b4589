/*
 * Wires a search loader into the component lifecycle and hands its download state to a
 * caller-supplied result handler for rendering. createLoader builds a SearchEventSink from
 * searchConfig, timeoutMs and useCache, and copyLoader/getLoaderOf keep that same instance across
 * component copies. onAttached stores a pending SearchLoaderEvent, starts the loader with the
 * session and query, and registers it weakly under cacheKey. onDetached undoes that registration.
 * render reads the DownloadStateComponent state container and delegates drawing to the previous
 * component's resultHandler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.lang.ref.WeakReference;

public final class ContentSearchLoaderSection extends Component2 {
    public ArcadeArgs clickHandler;
    public ArcadeArgs dismissHandler;
    public SearchEventSink loader;
    public ArcadeArgs resultHandler;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public String cacheKey;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean useCache;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public FbUserSession userSession;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public ScrollController searchConfig;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public long timeoutMs;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public Object query;

    public ContentSearchLoaderSection() {
        super("ContentSearchLoaderSection");
        // Default used when the timeoutMs prop is not supplied; createLoader passes it unchanged
        // to the SearchEventSink constructor.
        this.timeoutMs = 200L;
    }

    @Override
    public Object getLoaderOf(Component2 loadedComponent) {
        // Exposes the loader of another instance of this section so the framework can carry it
        // over, together with copyLoader.
        return ((ContentSearchLoaderSection) loadedComponent).loader;
    }

    /**
     * Keeps the same loader object in the new component, so the instance started and registered in
     * onAttached is the one onDetached later clears and unregisters.
     */
    @Override
    public void copyLoader(Component2 old, Component2 dst) {
        ((ContentSearchLoaderSection) dst).loader = ((ContentSearchLoaderSection) old).loader;
    }

    @Override
    public void onAttached(ComponentContext7 c) {
        SearchEventSink loader2 = this.loader;
        FbUserSession userSession2 = this.userSession;
        String str = this.cacheKey;
        Object obj = this.query;
        boolean z = this.useCache;
        // The query is not part of this check, so a null query still reaches both
        // SearchLoaderEvent and start.
        IteratorUtil.requireFourNonNull(c, loader2, userSession2, str);
        ServiceContainer ServiceContainer =
                (ServiceContainer) IteratorUtil.resolveFromContext(c.androidContext, 82489);
        // The event captures the current query and useCache value. It is stored in pending before
        // start is called, and onDetached resets pending to null.
        SearchLoaderEvent requestEvent = new SearchLoaderEvent(c, obj, z);
        loader2.pending.set(requestEvent);
        loader2.start(userSession2, obj);
        // Register the loader under its cache key so it can be looked up while attached.
        ServiceContainer.instances.put(str, new WeakReference<>(loader2));
    }

    @Override
    public void createLoader(ComponentContext7 c) {
        ScrollController searchConfig2 = this.searchConfig;
        long timeout = this.timeoutMs;
        boolean z = this.useCache;
        Preconditions2.checkNotNull(searchConfig2);
        ScopedComponentHelper.getService(83790);
        this.loader = new SearchEventSink(searchConfig2, timeout, z);
    }

    @Override
    public void onDetached(ComponentContext7 c) {
        SearchEventSink loader2 = this.loader;
        String str = this.cacheKey;
        RuntimeHelpers.checkNotNull3(c, loader2, str);
        ServiceContainer ServiceContainer =
                (ServiceContainer) IteratorUtil.resolveFromContext(c.androidContext, 82489);
        // Reverses onAttached in the same order: the pending event is cleared, then the cacheKey
        // entry is removed. A cacheKey changed between attach and detach would leave the old entry
        // in place.
        loader2.pending.set(null);
        ServiceContainer.instances.remove(str);
    }

    @Override
    public ComponentList render(ComponentContext7 c) {
        // Reads the four fields written by initState or copied by copyState; downloadStatus and
        // the result source must be non-null, while error and payload may be null.
        DownloadStateComponent downloadStateComponent = (DownloadStateComponent) super.state;
        LoadingState2 downloadStatus2 = downloadStateComponent.downloadStatus;
        Throwable error2 = downloadStateComponent.error;
        ResultSource resultSource2 = downloadStateComponent.state;
        Object result2 = downloadStateComponent.payload;
        RuntimeHelpers.checkNotNull3(c, downloadStatus2, resultSource2);
        // The handler comes from the previous component, not this one. With no previous component,
        // or a null handler there, control falls through to the error below.
        if (c.getPreviousComponent() != null) {
            ArcadeArgs handler =
                    ((ContentSearchLoaderSection) c.getPreviousComponent()).resultHandler;
            if (handler != null) {
                // first is always null here. second carries the payload, so the handler receives
                // source, status, payload and error together.
                SearchRenderState searchRenderState = new SearchRenderState((byte) 0);
                searchRenderState.resultSource = resultSource2;
                searchRenderState.status = downloadStatus2;
                searchRenderState.first = null;
                searchRenderState.second = result2;
                searchRenderState.error = error2;
                return (ComponentList) handler.handle(searchRenderState);
            }
        }
        throw CollectionFactory.illegalStateError("Event handler is not properly set.");
    }

    @Override
    public void copyState(StateContainer b, StateContainer b1) {
        // Copies all five fields, including changed, so a pending clear request survives into the
        // new container and updateState still sees it.
        DownloadStateComponent downloadStateComponent = (DownloadStateComponent) b;
        DownloadStateComponent downloadStateComponent2 = (DownloadStateComponent) b1;
        downloadStateComponent2.state = downloadStateComponent.state;
        downloadStateComponent2.error = downloadStateComponent.error;
        downloadStateComponent2.downloadStatus = downloadStateComponent.downloadStatus;
        downloadStateComponent2.payload = downloadStateComponent.payload;
        downloadStateComponent2.changed = downloadStateComponent.changed;
    }

    @Override
    public void initState(ComponentContext7 c) {
        // Starting point before any load: INITIAL_STATE status, UNSET source, and no error,
        // payload or change.
        DownloadStateComponent downloadStateComponent = (DownloadStateComponent) super.state;
        LoadingState2 downloadStatus = LoadingState2.INITIAL_STATE;
        ResultSource resultSource = ResultSource.UNSET;
        downloadStateComponent.downloadStatus = downloadStatus;
        downloadStateComponent.error = null;
        downloadStateComponent.state = resultSource;
        downloadStateComponent.payload = null;
        downloadStateComponent.changed = false;
    }

    @Override
    public void updateState(ComponentContext7 c) {
        // Acts only when changed is true: it sets flag 0 on the context and logs the named update
        // only when a previous component exists.
        boolean changed = ((DownloadStateComponent) super.state).changed;
        Preconditions2.checkIndex(c, 0);
        if (changed) {
            ComponentUtils.setFlag(c, 0);
            if (c.getPreviousComponent() != null) {
                c.logEvent(
                        DrawableFactory.createKey(new Object[0], 3),
                        "updateState:ContentSearchLoaderSection.clearScrollFlag");
            }
        }
    }

    @Override
    public StateContainer createState() {
        return new DownloadStateComponent((byte) 0);
    }

    @Override
    public Component2 makeCopy(boolean shallow) {
        // A deep copy gets a fresh, empty state container, so the copy never shares mutable state
        // with the original. A shallow copy keeps the state reference.
        Component2 dst = super.makeCopy(shallow);
        if (!shallow) {
            dst.state = new DownloadStateComponent((byte) 0);
        }
        return dst;
    }

    @Override
    public boolean isEquivalentTo(Component2 comp) {
        // Compares the six @Prop fields only. The handler fields and loader are excluded, so
        // swapping only a handler does not count as a change.
        if (this == comp) {
            return true;
        }
        if (comp != null && getClass() == comp.getClass()) {
            ContentSearchLoaderSection other = (ContentSearchLoaderSection) comp;
            if (this.searchConfig != null
                    ? this.searchConfig.equals(other.searchConfig)
                    : other.searchConfig == null) {
                if (this.timeoutMs == other.timeoutMs) {
                    if (this.userSession != null
                            ? this.userSession.equals(other.userSession)
                            : other.userSession == null) {
                        if (this.query != null
                                ? this.query.equals(other.query)
                                : other.query == null) {
                            if (this.cacheKey != null
                                    ? this.cacheKey.equals(other.cacheKey)
                                    : other.cacheKey == null) {
                                return this.useCache == other.useCache;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}

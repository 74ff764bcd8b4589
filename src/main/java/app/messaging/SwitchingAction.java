/*
 * Implements one-argument callbacks for lists, selection, a paged immersive viewer, overlays, text
 * color, logging and request state, all in one `Function1` class. Despite the names, `$arity`
 * selects the branch in `invoke` and `$id` is that branch's int operand: a row or page index,
 * request id, size, default color or logged value. `target` holds the object the branch casts.
 * Branches 1–10 first call `notifyIndex`, so the index change is reported before the chosen
 * handler runs. Most branches return `Unit`; 14, 19 and 23 return their own values, and any
 * selector without its own case falls to the default.
 */
package app.messaging;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchingAction extends AbstractFunction1 implements Function1 {
    /**
     * Selects the `invoke` branch; the name does not describe a count of arguments.
     */
    public final int $arity;
    /**
     * Meaning depends on the branch: an index compared against selections or items, a page key, a
     * request id, a size, a default color or a logged value.
     */
    public final int $id;
    public final Object target;

    @NeverInline
    public SwitchingAction(Object obj, int i, int i2) {
        super(1);
        this.$arity = i2;
        this.$id = i;
        this.target = obj;
    }

    /**
     * Used for branches 21 and 22, which cast `target` to `ArenaTakeController`; both paths store
     * the same controller and index.
     */
    public SwitchingAction(ArenaTakeController controller, int i, int i2) {
        super(1);
        this.$arity = i2;
        if (21 - i2 == 0) {
            this.$id = i;
            this.target = controller;
            return;
        }
        this.target = controller;
        this.$id = i;
    }

    /**
     * `$id` is fixed at 0, so `notifyIndex` reports index 0 for whichever callback branch `i`
     * selects.
     */
    public SwitchingAction(ItemCallbacks callbacks, int i) {
        super(1);
        this.$arity = i;
        this.target = callbacks;
        this.$id = 0;
    }

    // Reports this action's index to the callbacks before one of them is invoked.
    public static ItemCallbacks notifyIndex(Object paramObject, SwitchingAction action) {
        // Throws for a null argument before any callback is touched; the callbacks are returned so
        // the caller can pick the specific handler after the index is reported.
        NullChecks.checkNotNull(paramObject);
        ItemCallbacks callbacks = (ItemCallbacks) action.target;
        callbacks.onIndexChanged.invoke(action.$id);
        return callbacks;
    }

    // The variant is selected by the tag passed at construction.
    @Override
    public final Object invoke(Object paramObject) {
        Object result;
        Function1 function;
        int index;
        IndexedCallback callback;
        switch (this.$arity) {
            case 0: {
                ComponentScope scope = (ComponentScope) paramObject;
                BaseStyle builder = DrawableFactory.styleBuilder(scope, 0);
                ComponentBox style = Spacing.padding(builder, StyleSupport.defaultSpacing());
                // Builds one padded flex layout holding a single row whose action is created from
                // the spec, this row's index and 1.
                ListRowSpec spec = (ListRowSpec) this.target;
                int rowIndex = this.$id;
                ArrayList children = CollectionUtils2.newArrayList();
                long typeId = RowComponent.TYPE_ID;
                RowContent content = spec.content;
                ComponentBox rowStyle = StyleSupport.withSize(builder, SizeSpecs.defaultSize());
                IndexedAction action = IndexedAction.create(spec, rowIndex, 1);
                children.add(new RowComponent(content, rowStyle, action, false, false, false));
                scope.add(new FlexLayout(style, null, null, null, null, null, null, null, children, false));
                break;
            }
            // Branches 1–10 differ only in which `ItemCallbacks` handler receives the argument
            // after `onIndexChanged` gets `$id`.
            case 1:
                function = notifyIndex(paramObject, this).onClick;
                function.invoke(paramObject);
                break;
            case 2:
                function = notifyIndex(paramObject, this).onLongClick;
                function.invoke(paramObject);
                break;
            case 3:
                function = notifyIndex(paramObject, this).onDoubleClick;
                function.invoke(paramObject);
                break;
            case 4:
                function = notifyIndex(paramObject, this).onSwipe;
                function.invoke(paramObject);
                break;
            case 5:
                function = notifyIndex(paramObject, this).onDismiss;
                function.invoke(paramObject);
                break;
            case 6:
                function = notifyIndex(paramObject, this).onShow;
                function.invoke(paramObject);
                break;
            case 7:
                function = notifyIndex(paramObject, this).onHide;
                function.invoke(paramObject);
                break;
            case 8:
                function = notifyIndex(paramObject, this).onFocus;
                function.invoke(paramObject);
                break;
            case 9:
                function = notifyIndex(paramObject, this).onSelect;
                function.invoke(paramObject);
                break;
            case 10:
                function = notifyIndex(paramObject, this).onUpdate;
                function.invoke(paramObject);
                break;
            case 11: {
                NullChecks.checkNotNull(paramObject);
                SelectionHolder holder = (SelectionHolder) this.target;
                // Fires only when the holder's selected index equals this action's index. For
                // example, selected 2 with `$id` 2 calls `onSelectionChanged(2, arg)`; a null
                // selection fires nothing.
                Number selected = holder.selectedIndex;
                index = this.$id;
                if (selected != null && selected.intValue() == index) {
                    callback = holder.onSelectionChanged;
                    callback.invoke(index, paramObject);
                }
                break;
            }
            case 12: {
                // Same match rule as branch 11, but it calls `onSelectionConfirmed` and does not
                // null-check the argument.
                SelectionHolder holder = (SelectionHolder) this.target;
                Number selected = holder.selectedIndex;
                index = this.$id;
                if (selected != null && selected.intValue() == index) {
                    callback = holder.onSelectionConfirmed;
                    callback.invoke(index, paramObject);
                }
                break;
            }
            case 13: {
                PageResult pageResult = (PageResult) paramObject;
                NullChecks.checkParameter(pageResult, 0);
                CloseFriendsFeedImmersiveViewerFragment fragment = (CloseFriendsFeedImmersiveViewerFragment) this.target;
                // Cancels the pending load and stores the result under this page's key, replacing
                // any earlier result for that page.
                JobSupport.cancel(fragment.pendingLoad);
                Map results = fragment.pageResults;
                int page = this.$id;
                Integer pageKey = page;
                results.put(pageKey, pageResult);
                ViewerState state = ViewerSupport.viewerState(fragment);
                if (pageResult.count > 0) {
                    int position = pageResult.position;
                    // Negative positions are clamped to 0 before they are stored or copied.
                    if (position < 0) {
                        position = 0;
                    }
                    Set seen = state.seenPages;
                    Number stored;
                    // The position is written unless the page is unseen, the new position is 0,
                    // and a positive position is already stored. For example, unseen page 3 with
                    // stored position 5 and new position 0 keeps 5; a missing or zero stored value
                    // is overwritten.
                    if (seen.contains(pageKey) || position != 0
                            || (stored = MapLookups.get(pageKey, state.pagePositions)) == null
                            || stored.intValue() <= 0) {
                        seen.add(pageKey);
                        MapWrites.putInt(pageKey, state.pagePositions, position);
                        ActiveItem active = state.activeItem;
                        // The active item takes the new position only when it is on this same
                        // page.
                        if (active != null) {
                            Number activePage = active.pageIndex;
                            if (activePage != null && page == activePage.intValue()) {
                                active.position = position < 0 ? 0 : position;
                            }
                        }
                    }
                }
                // Refreshes the viewer whenever this page is current, even when the result was
                // empty or the position was kept.
                if (fragment.currentPage == page) {
                    CloseFriendsFeedImmersiveViewerFragment.refreshCurrentPage(fragment);
                }
                break;
            }
            case 14: {
                PendingItem item = (PendingItem) paramObject;
                result = item;
                NullChecks.checkNotNull(result);
                int itemIndex = item.index;
                // A match requires the same index and the identical owner object (reference
                // equality). A match yields a fresh copy with offset, index and owner kept and the
                // payload cleared; anything else returns the argument unchanged.
                if (itemIndex == this.$id) {
                    Object owner = item.owner;
                    if (owner == this.target) {
                        int offset = item.offset;
                        NullChecks.checkNotNullValue(owner);
                        PendingItem copy = new PendingItem();
                        copy.offset = offset;
                        copy.payload = null;
                        copy.index = itemIndex;
                        copy.owner = owner;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return copy;
                    }
                }
                return result;
            }
            case 16: {
                ViewRef ref = (ViewRef) paramObject;
                NullChecks.checkNotNull(ref);
                Object content = ref.content;
                if (content instanceof View) {
                    View view = (View) content;
                    OverlayController controller = (OverlayController) this.target;
                    long startDelay = OverlayController.START_DELAY;
                    // Acts only when no anchor bounds exist yet and the content is a `View`.
                    if (controller.overlayState.anchorBounds.getValue() == null) {
                        int[] position = new int[3];
                        int[] location = ViewerSupport.locationOnScreen(view);
                        OverlayState state = controller.overlayState;
                        // `$id` is a size split 40/60. For example, 500 gives `[200, 300,
                        // screenY]`, where the casts truncate fractions and `screenY` is the
                        // view's on-screen y.
                        double size = this.$id;
                        position[0] = (int) (size * 0.4);
                        position[1] = (int) (size * 0.6);
                        position[2] = location[1];
                        ObservableState anchor = state.anchorPosition;
                        // Only the first position is kept; later calls leave an existing anchor
                        // untouched.
                        if (anchor.getValue() == null) {
                            UiSupport.setValue(anchor, position);
                        }
                    }
                }
                break;
            }
            case 17: {
                List names = NamedColors.NAMES;
                String text;
                if (paramObject == null || (text = paramObject.toString()) == null) {
                    text = "";
                }
                // A null argument or null `toString` becomes an empty key. The key is trimmed and
                // lowercased before the named-color lookup, so `" #FF0000 "` becomes `"#ff0000"`.
                String key = TextCase.toLowerCase(TextTrim.trim(text));
                Number known = MapLookups.get(key, NamedColors.COLORS);
                int color;
                if (known != null) {
                    color = known.intValue();
                } else {
                    color = this.$id;
                    // Only seven-character `#`-prefixed keys are parsed, so `"#fff"` keeps the
                    // default color in `$id`.
                    if (key.length() == 7 && key.startsWith("#")) {
                        try {
                            color = Color.parseColor(key);
                        } catch (IllegalArgumentException e) {
                            // Keep the default color for unparsable values.
                        }
                    }
                }
                ((TextView) this.target).setTextColor(color);
                break;
            }
            case 18: {
                // The argument is reduced to an int by `countOf` and logged as `retry_count`, with
                // `$id` as the annotated value.
                int retryCount = CollectionUtils2.countOf(paramObject);
                LazyProvider4.getMarkerLogger(((CreationSessionStore) this.target).sessionId)
                        .markerAnnotate(553066561, retryCount, "retry_count", this.$id);
                break;
            }
            case 19: {
                int value = CollectionUtils2.countOf(paramObject);
                PageLayout layout = (PageLayout) this.target;
                // Index is value + offset + `$id`. For example, value 2, offset 1 and `$id` 3
                // reads item 6.
                return ListLookups.elementAt(value + layout.offsets.offsetFor(OffsetMode.NONE, value) + this.$id, layout.items);
            }
            case 21: {
                Throwable t = (Throwable) paramObject;
                NullChecks.checkNotNull(t);
                int requestId = this.$id;
                ArenaTakeController controller = (ArenaTakeController) this.target;
                // The state is reset only for the active request. A stale failure skips the reset
                // but is still completed below.
                if (requestId == controller.activeRequest.get()) {
                    ObservableState state = controller.state;
                    Object current;
                    ArenaMarketState arenaMarketState;
                    StageMarker stage;
                    Integer length;
                    String session;
                    do {
                        current = state.getValue();
                        arenaMarketState = (ArenaMarketState) current;
                        stage = StageMarker.NONE;
                        length = arenaMarketState.length;
                        session = arenaMarketState.session;
                    } while (!state.compareAndSet(current, ArenaMarketState.copyWith(arenaMarketState, stage, arenaMarketState.actionData, length, session)));
                }
                ArenaTakeController.completeRequest(controller, t, requestId);
                break;
            }
            case 22: {
                Throwable t = (Throwable) paramObject;
                NullChecks.checkNotNull(t);
                // Completes the request with the failure without touching the controller state.
                ArenaTakeController.completeRequest((ArenaTakeController) this.target, t, this.$id);
                break;
            }
            case 23: {
                Map map = (Map) paramObject;
                NullChecks.checkNotNull(map);
                // Combines the incoming map with the key at position `$id` of the source's keys
                // and returns the result instead of `Unit`.
                return MapOps.plus(map, ListLookups.itemAt(((KeyedSource) this.target).keys, this.$id));
            }
            default:
                // Reached by selectors 15, 20 and any value without its own case; passes `$id` to
                // the function held in `target`.
                ComponentSupport.invokeWith((Function1) this.target, this.$id);
                break;
        }
        result = Unit.INSTANCE;
        return result;
    }
}

/*
 * Replaces the markers of the first markerCount places with image markers, one place at a time
 * inside a suspend lambda. For each such place it resolves the image URL from placeIdToImageUrl
 * and suspends on MetaAIImageMarkerRenderer to load a bitmap. When that load yields null it falls
 * back to a placeholder bitmap, then runs a MarkerUpdateBlock for that index on
 * DispatcherProvider.DISPATCHER. The label field tells invokeSuspend which step is resuming: 1
 * after the image load, 2 after the placeholder, 3 after the marker update. Places are handled
 * strictly in order, and the next one starts only after the previous update has finished.
 */
package com.meta.metaai.shared.map.raster;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherGroup;
import app.messaging.DispatcherHolder3;
import app.messaging.DispatcherProvider;
import app.messaging.ExceptionFactory;
import app.messaging.IterationGuard;
import app.messaging.LimitedDispatcherBase;
import app.messaging.ListSourceState;
import app.messaging.MarkerUpdateBlock;
import app.messaging.PlaceItem;

import android.content.Context;
import android.graphics.Bitmap;

import com.meta.metaai.shared.litho.ui.coreux.map.MetaAIImageMarkerRenderer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BaseFoaRasterMetaAIRichResponseMapViewProvider$applyImageMarkersInPlace$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Int slots keep markerCount, borderColor, the next index, the current marker index and the
     * selected flag across suspensions; Object slots keep the selected index, context, URL map,
     * state and iterator.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Resume point: 0 before the first run, otherwise it names the suspending call that last
     * returned COROUTINE_SUSPENDED.
     */
    public int label;
    public final List<PlaceItem> $places;
    public final int $markerCount;
    public final Integer $selectedIndex;
    public final Context $context;
    public final int $borderColor;
    public final Map<String, String> $placeIdToImageUrl;
    public final ListSourceState $state;

    /**
     * markerCount limits how many leading places get a marker; selectedIndex may be null, and then
     * no place is drawn as selected.
     */
    public BaseFoaRasterMetaAIRichResponseMapViewProvider$applyImageMarkersInPlace$1(Context context, ListSourceState state, Integer selectedIndex, List<PlaceItem> places, Map<String, String> placeIdToImageUrl, Continuation continuation, int markerCount, int borderColor) {
        super(2, continuation);
        this.$places = places;
        this.$markerCount = markerCount;
        this.$selectedIndex = selectedIndex;
        this.$context = context;
        this.$borderColor = borderColor;
        this.$placeIdToImageUrl = placeIdToImageUrl;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BaseFoaRasterMetaAIRichResponseMapViewProvider$applyImageMarkersInPlace$1(this.$context, this.$state, this.$selectedIndex, this.$places, this.$placeIdToImageUrl, completion, this.$markerCount, this.$borderColor);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BaseFoaRasterMetaAIRichResponseMapViewProvider$applyImageMarkersInPlace$1) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int savedCount;
        int borderColor;
        int markerCount;
        Iterator iterator;
        ListSourceState state;
        Map placeIdToImageUrl;
        Context context;
        Number selectedIndex;
        int index;
        if (label != 0) {
            resumed: {
                int selectedFlag;
                int savedFlag;
                int markerIndex;
                Bitmap bitmap;
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineUtils.createIllegalStateException();
                        }
                        // Label 3 means the marker update for the previous place has completed, so
                        // only the loop locals are restored and control jumps straight to the
                        // loop; I$3 already points at the next place.
                        index = this.I$3;
                        savedCount = this.I$2;
                        borderColor = this.I$1;
                        markerCount = this.I$0;
                        iterator = (Iterator) this.L$5;
                        state = (ListSourceState) this.L$4;
                        placeIdToImageUrl = (Map) this.L$3;
                        context = (Context) this.L$2;
                        selectedIndex = (Number) this.L$1;
                        ResultKt.throwOnFailure(result);
                        break resumed;
                    }
                    // Label 2 means the placeholder render has finished; its result becomes the
                    // bitmap passed to the update below.
                    selectedFlag = this.I$6;
                    savedFlag = this.I$5;
                    markerIndex = this.I$4;
                    index = this.I$3;
                    savedCount = this.I$2;
                    borderColor = this.I$1;
                    markerCount = this.I$0;
                    iterator = (Iterator) this.L$5;
                    state = (ListSourceState) this.L$4;
                    placeIdToImageUrl = (Map) this.L$3;
                    context = (Context) this.L$2;
                    selectedIndex = (Number) this.L$1;
                    ResultKt.throwOnFailure(result);
                    bitmap = (Bitmap) value;
                } else {
                    // Label 1 means the image load has finished; markerIndex, from I$4, is the
                    // place being drawn and index, from I$3, is the place after it.
                    selectedFlag = this.I$6;
                    savedFlag = this.I$5;
                    markerIndex = this.I$4;
                    index = this.I$3;
                    savedCount = this.I$2;
                    borderColor = this.I$1;
                    markerCount = this.I$0;
                    iterator = (Iterator) this.L$5;
                    state = (ListSourceState) this.L$4;
                    placeIdToImageUrl = (Map) this.L$3;
                    context = (Context) this.L$2;
                    selectedIndex = (Number) this.L$1;
                    ResultKt.throwOnFailure(result);
                    bitmap = (Bitmap) value;
                    if (bitmap == null) {
                        // The image could not be loaded, fall back to a placeholder marker.
                        boolean placeholderSelected = CollectionFactory.intToBoolean(selectedFlag);
                        // State is written again because the placeholder call can itself suspend
                        // and resume with label 2.
                        this.L$0 = null;
                        this.L$1 = selectedIndex;
                        this.L$2 = context;
                        this.L$3 = placeIdToImageUrl;
                        this.L$4 = state;
                        this.L$5 = iterator;
                        this.L$6 = null;
                        this.L$7 = null;
                        this.L$8 = null;
                        this.I$0 = markerCount;
                        this.I$1 = borderColor;
                        this.I$2 = savedCount;
                        this.I$3 = index;
                        this.I$4 = markerIndex;
                        this.I$5 = savedFlag;
                        this.I$6 = selectedFlag;
                        this.label = 2;
                        // The placeholder uses the same border color and selected flag that the
                        // image marker would have used.
                        value = MetaAIImageMarkerRenderer.createPlaceholderMarkerBitmap(this, borderColor, placeholderSelected);
                        if (value == suspended) {
                            return suspended;
                        }
                        bitmap = (Bitmap) value;
                    }
                }
                DispatcherGroup dispatcherGroup = DispatcherHolder3.DEFAULT;
                LimitedDispatcherBase dispatcher = DispatcherProvider.DISPATCHER;
                // The update targets markerIndex, the position saved before suspending, not index,
                // which already points at the next place.
                MarkerUpdateBlock markerUpdateBlock = new MarkerUpdateBlock(bitmap, state, null, markerIndex, 13);
                this.L$0 = null;
                this.L$1 = selectedIndex;
                this.L$2 = context;
                this.L$3 = placeIdToImageUrl;
                this.L$4 = state;
                this.L$5 = iterator;
                this.L$6 = null;
                this.L$7 = null;
                this.L$8 = null;
                this.L$9 = null;
                this.I$0 = markerCount;
                this.I$1 = borderColor;
                this.I$2 = savedCount;
                this.I$3 = index;
                this.I$4 = markerIndex;
                this.I$5 = savedFlag;
                this.I$6 = selectedFlag;
                this.label = 3;
                // If the update returns synchronously, control leaves the labeled block and
                // continues the loop with the restored next index.
                if (CoroutineLauncher2.withContext(this, dispatcher, markerUpdateBlock) == suspended) {
                    return suspended;
                }
            }
        } else {
            // Label 0 starts fresh at index 0 over the full places list.
            ResultKt.throwOnFailure(result);
            List<PlaceItem> places = this.$places;
            markerCount = this.$markerCount;
            selectedIndex = this.$selectedIndex;
            context = this.$context;
            borderColor = this.$borderColor;
            placeIdToImageUrl = this.$placeIdToImageUrl;
            state = this.$state;
            iterator = places.iterator();
            index = 0;
            savedCount = 0;
        }
        // The iterator walks every place, including those past markerCount, so the loop ends only
        // at the end of the list; for example, with 5 places and markerCount 3, indices 0 to 2 are
        // drawn and 3 and 4 are stepped over.
        while (true) {
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // A negative index can only come from the counter wrapping around, and that case ends
            // in an exception.
            if (index < 0) {
                IterationGuard.checkOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            PlaceItem placeItem = (PlaceItem) next;
            // Only the first markerCount places get an image marker.
            if (index < markerCount) {
                int selectedFlag;
                // Example: when selectedIndex is 1, only the place at index 1 gets flag 1; when
                // selectedIndex is null, every flag stays 0.
                if (selectedIndex != null) {
                    int selected = selectedIndex.intValue();
                    selectedFlag = 1;
                    if (index != selected) {
                        selectedFlag = 0;
                    }
                } else {
                    selectedFlag = 0;
                }
                String placeId = placeItem.placeId;
                // A place with no placeId gets a null URL, and the renderer is still called with
                // it.
                String imageUrl = placeId != null ? CollectionFactory.resolveImageUrl(placeId, placeIdToImageUrl) : null;
                MetaAIImageMarkerRenderer metaAIImageMarkerRenderer = MetaAIImageMarkerRenderer.instance;
                // Loop locals are saved before each suspending call; I$3 holds the next index and
                // I$4 the current one, so a resumed step knows both which marker to update and
                // where to continue.
                this.L$0 = null;
                this.L$1 = selectedIndex;
                this.L$2 = context;
                this.L$3 = placeIdToImageUrl;
                this.L$4 = state;
                this.L$5 = iterator;
                this.L$6 = null;
                this.L$7 = null;
                this.L$8 = null;
                this.L$9 = null;
                this.I$0 = markerCount;
                this.I$1 = borderColor;
                this.I$2 = savedCount;
                this.I$3 = nextIndex;
                this.I$4 = index;
                this.I$5 = 0;
                this.I$6 = selectedFlag;
                this.label = 1;
                // Loads the image marker with a 3.0F value, the captured border color and the
                // selected flag; a COROUTINE_SUSPENDED result ends this call, and the work
                // continues at label 1.
                Object loadedBitmap = metaAIImageMarkerRenderer.loadImageMarkerBitmap(context, imageUrl, this, 3.0F, borderColor, selectedFlag != 0);
                if (loadedBitmap == suspended) {
                    return suspended;
                }
                int savedFlag = 0;
                Bitmap bitmap = (Bitmap) loadedBitmap;
                // Same fallback as on the resumed path, taken when the load returned
                // synchronously.
                if (bitmap == null) {
                    boolean placeholderSelected = CollectionFactory.intToBoolean(selectedFlag);
                    this.L$0 = null;
                    this.L$1 = selectedIndex;
                    this.L$2 = context;
                    this.L$3 = placeIdToImageUrl;
                    this.L$4 = state;
                    this.L$5 = iterator;
                    this.L$6 = null;
                    this.L$7 = null;
                    this.L$8 = null;
                    this.I$0 = markerCount;
                    this.I$1 = borderColor;
                    this.I$2 = savedCount;
                    this.I$3 = nextIndex;
                    this.I$4 = index;
                    this.I$5 = savedFlag;
                    this.I$6 = selectedFlag;
                    this.label = 2;
                    Object placeholder = MetaAIImageMarkerRenderer.createPlaceholderMarkerBitmap(this, borderColor, placeholderSelected);
                    if (placeholder == suspended) {
                        return suspended;
                    }
                    bitmap = (Bitmap) placeholder;
                }
                DispatcherGroup dispatcherGroup = DispatcherHolder3.DEFAULT;
                LimitedDispatcherBase dispatcher = DispatcherProvider.DISPATCHER;
                // index is used here because on this synchronous path it still holds the current
                // place.
                MarkerUpdateBlock markerUpdateBlock = new MarkerUpdateBlock(bitmap, state, null, index, 13);
                this.L$0 = null;
                this.L$1 = selectedIndex;
                this.L$2 = context;
                this.L$3 = placeIdToImageUrl;
                this.L$4 = state;
                this.L$5 = iterator;
                this.L$6 = null;
                this.L$7 = null;
                this.L$8 = null;
                this.L$9 = null;
                this.I$0 = markerCount;
                this.I$1 = borderColor;
                this.I$2 = savedCount;
                this.I$3 = nextIndex;
                this.I$4 = index;
                this.I$5 = savedFlag;
                this.I$6 = selectedFlag;
                this.label = 3;
                // On suspension the loop breaks and the method returns COROUTINE_SUSPENDED at its
                // end; a synchronous finish advances to the next place.
                if (CoroutineLauncher2.withContext(this, dispatcher, markerUpdateBlock) == suspended) {
                    break;
                }
                index = nextIndex;
            } else {
                // Places at or after markerCount are skipped without suspending.
                index = nextIndex;
            }
        }
        return suspended;
    }
}

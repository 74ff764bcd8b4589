/*
 * Redraws the markers at the positions listed in indicesToUpdate, one at a time inside a suspend
 * lambda. For each index that maps to a place, it works out whether that index equals
 * selectedIndex and loads an image marker bitmap through MetaAIImageMarkerRenderer using the
 * view's context. When the load yields null it falls back to a placeholder bitmap, then runs a
 * MarkerUpdateBlock for that index on DispatcherProvider.DISPATCHER. The label field tells
 * invokeSuspend which step is resuming: 1 after the image load, 2 after the placeholder, 3 after
 * the update. Each index finishes its update before the next one starts.
 */
package com.meta.metaai.shared.map.raster;

import app.messaging.BaseFoaRasterMetaAIRichResponseMapViewProvider;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherGroup;
import app.messaging.DispatcherHolder3;
import app.messaging.DispatcherProvider;
import app.messaging.LimitedDispatcherBase;
import app.messaging.ListSourceState;
import app.messaging.ListUtils;
import app.messaging.MarkerUpdateBlock;
import app.messaging.PlaceItem;
import app.messaging.ViewHelpers2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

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

public final class BaseFoaRasterMetaAIRichResponseMapViewProvider$updateSelectedMarker$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Int slots hold a carried counter (I$0), the index being drawn (I$1), a flag saved as 0 (I$2)
     * and the selected flag (I$3); L$1 to L$7 hold places, the selected index, view, provider, URL
     * map, state and iterator.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public boolean Z$0;
    public int label;
    /**
     * indicesToUpdate drives the loop and each entry is looked up in places, so its order sets the
     * redraw order and a repeated index is drawn again.
     */
    public final List<Integer> $indicesToUpdate;
    public final List<PlaceItem> $places;
    public final Integer $selectedIndex;
    public final boolean $useImageMarkers;
    public final View $view;
    public final BaseFoaRasterMetaAIRichResponseMapViewProvider this$0;
    public final Map<String, String> $placeIdToImageUrl;
    public final ListSourceState $state;

    public BaseFoaRasterMetaAIRichResponseMapViewProvider$updateSelectedMarker$1(View view, ListSourceState state, BaseFoaRasterMetaAIRichResponseMapViewProvider provider, Integer selectedIndex, List<Integer> indicesToUpdate, List<PlaceItem> places, Map<String, String> placeIdToImageUrl, Continuation continuation, boolean useImageMarkers) {
        super(2, continuation);
        this.$indicesToUpdate = indicesToUpdate;
        this.$places = places;
        this.$selectedIndex = selectedIndex;
        this.$useImageMarkers = useImageMarkers;
        this.$view = view;
        this.this$0 = provider;
        this.$placeIdToImageUrl = placeIdToImageUrl;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BaseFoaRasterMetaAIRichResponseMapViewProvider$updateSelectedMarker$1(this.$view, this.$state, this.this$0, this.$selectedIndex, this.$indicesToUpdate, this.$places, this.$placeIdToImageUrl, completion, this.$useImageMarkers);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BaseFoaRasterMetaAIRichResponseMapViewProvider$updateSelectedMarker$1) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int savedCount;
        boolean useImageMarkers;
        Iterator iterator;
        ListSourceState state;
        Map placeIdToImageUrl;
        BaseFoaRasterMetaAIRichResponseMapViewProvider provider;
        View view;
        Number selectedIndex;
        List places;
        resumed: {
            // A nonzero label resumes a suspended step; any label other than 1 to 3 throws.
            if (label != 0) {
                int selectedFlag;
                int savedFlag;
                int markerIndex;
                Bitmap bitmap;
                bitmapReady: {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CoroutineUtils.createIllegalStateException();
                            }
                            // Label 3 means the previous update has finished; the loop locals are
                            // restored and control goes straight back to the loop, because the
                            // iterator alone decides the next index.
                            savedCount = this.I$0;
                            useImageMarkers = this.Z$0;
                            iterator = (Iterator) this.L$7;
                            state = (ListSourceState) this.L$6;
                            placeIdToImageUrl = (Map) this.L$5;
                            provider = (BaseFoaRasterMetaAIRichResponseMapViewProvider) this.L$4;
                            view = (View) this.L$3;
                            selectedIndex = (Number) this.L$2;
                            places = (List) this.L$1;
                            ResultKt.throwOnFailure(result);
                            break resumed;
                        }
                        // Label 2 means the placeholder render has finished; control falls through
                        // to the shared null check below.
                        selectedFlag = this.I$3;
                        savedFlag = this.I$2;
                        markerIndex = this.I$1;
                        savedCount = this.I$0;
                        useImageMarkers = this.Z$0;
                        iterator = (Iterator) this.L$7;
                        state = (ListSourceState) this.L$6;
                        placeIdToImageUrl = (Map) this.L$5;
                        provider = (BaseFoaRasterMetaAIRichResponseMapViewProvider) this.L$4;
                        view = (View) this.L$3;
                        selectedIndex = (Number) this.L$2;
                        places = (List) this.L$1;
                        ResultKt.throwOnFailure(result);
                    } else {
                        // Label 1 means the image load has finished; I$1 restores the index whose
                        // marker is being drawn.
                        selectedFlag = this.I$3;
                        savedFlag = this.I$2;
                        markerIndex = this.I$1;
                        savedCount = this.I$0;
                        useImageMarkers = this.Z$0;
                        iterator = (Iterator) this.L$7;
                        state = (ListSourceState) this.L$6;
                        placeIdToImageUrl = (Map) this.L$5;
                        provider = (BaseFoaRasterMetaAIRichResponseMapViewProvider) this.L$4;
                        view = (View) this.L$3;
                        selectedIndex = (Number) this.L$2;
                        places = (List) this.L$1;
                        ResultKt.throwOnFailure(result);
                        bitmap = (Bitmap) value;
                        // A loaded bitmap skips the placeholder and goes straight to the update.
                        if (bitmap != null) {
                            break bitmapReady;
                        }
                        // The image could not be loaded, fall back to a placeholder marker.
                        boolean placeholderSelected = CollectionFactory.intToBoolean(selectedFlag);
                        // The placeholder call can suspend too, so the locals are saved again and
                        // label 2 marks the resume point.
                        this.L$0 = null;
                        this.L$1 = places;
                        this.L$2 = selectedIndex;
                        this.L$3 = view;
                        this.L$4 = provider;
                        this.L$5 = placeIdToImageUrl;
                        this.L$6 = state;
                        this.L$7 = iterator;
                        this.L$8 = null;
                        this.L$9 = null;
                        this.L$10 = null;
                        this.Z$0 = useImageMarkers;
                        this.I$0 = savedCount;
                        this.I$1 = markerIndex;
                        this.I$2 = savedFlag;
                        this.I$3 = selectedFlag;
                        this.label = 2;
                        // -1 goes in the position where applyImageMarkersInPlace passes its border
                        // color, matching the -1 given to the image load.
                        value = MetaAIImageMarkerRenderer.createPlaceholderMarkerBitmap(this, -1, placeholderSelected);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    bitmap = (Bitmap) value;
                    // If the placeholder is also null, no update is sent for this index and the
                    // loop moves on.
                    if (bitmap == null) {
                        break resumed;
                    }
                }
                DispatcherGroup dispatcherGroup = DispatcherHolder3.DEFAULT;
                LimitedDispatcherBase dispatcher = DispatcherProvider.DISPATCHER;
                // The update targets markerIndex, the index restored from I$1.
                MarkerUpdateBlock markerUpdateBlock = new MarkerUpdateBlock(bitmap, state, null, markerIndex, 14);
                this.L$0 = null;
                this.L$1 = places;
                this.L$2 = selectedIndex;
                this.L$3 = view;
                this.L$4 = provider;
                this.L$5 = placeIdToImageUrl;
                this.L$6 = state;
                this.L$7 = iterator;
                this.L$8 = null;
                this.L$9 = null;
                this.L$10 = null;
                this.Z$0 = useImageMarkers;
                this.I$0 = savedCount;
                this.I$1 = markerIndex;
                this.I$2 = savedFlag;
                this.I$3 = selectedFlag;
                this.label = 3;
                // If the update returns synchronously, control falls out to the loop and the next
                // entry.
                if (CoroutineLauncher2.withContext(this, dispatcher, markerUpdateBlock) == suspended) {
                    return suspended;
                }
            } else {
                // Label 0 starts iterating indicesToUpdate from its first entry.
                ResultKt.throwOnFailure(result);
                List<Integer> indicesToUpdate = this.$indicesToUpdate;
                places = this.$places;
                selectedIndex = this.$selectedIndex;
                useImageMarkers = this.$useImageMarkers;
                view = this.$view;
                provider = this.this$0;
                placeIdToImageUrl = this.$placeIdToImageUrl;
                state = this.$state;
                iterator = indicesToUpdate.iterator();
                savedCount = 0;
            }
        }
        while (true) {
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            int index = CollectionFactory.unboxIndex(iterator.next());
            PlaceItem placeItem = (PlaceItem) ListUtils.getOrNull(places, index);
            // Indices outside the place list are skipped.
            if (placeItem != null) {
                int selectedFlag;
                // Example: with selectedIndex 2 and indicesToUpdate [1, 2], index 1 is drawn with
                // flag 0 and index 2 with flag 1; a null selectedIndex draws every index with 0.
                if (selectedIndex != null) {
                    int selected = selectedIndex.intValue();
                    selectedFlag = 1;
                    if (index != selected) {
                        selectedFlag = 0;
                    }
                } else {
                    selectedFlag = 0;
                }
                // The check runs only for indices that map to a place, so if every entry is out of
                // range the lambda finishes without throwing, even when useImageMarkers is false.
                if (!useImageMarkers) {
                    throw ViewHelpers2.createMissingKeyException(CoroutineUtils.describeTarget(provider.stateHolder));
                }
                String placeId = placeItem.placeId;
                // A null URL map is accepted here and yields a null URL, as does a missing
                // placeId.
                String imageUrl = placeId != null && placeIdToImageUrl != null ? CollectionFactory.resolveImageUrl(placeId, placeIdToImageUrl) : null;
                MetaAIImageMarkerRenderer metaAIImageMarkerRenderer = MetaAIImageMarkerRenderer.instance;
                // The context is taken from the captured view for each index rather than from a
                // stored Context.
                Context context = view.getContext();
                // Locals are saved before the load; I$1 keeps this index so a resumed step updates
                // the right marker.
                this.L$0 = null;
                this.L$1 = places;
                this.L$2 = selectedIndex;
                this.L$3 = view;
                this.L$4 = provider;
                this.L$5 = placeIdToImageUrl;
                this.L$6 = state;
                this.L$7 = iterator;
                this.L$8 = null;
                this.L$9 = null;
                this.L$10 = null;
                this.Z$0 = useImageMarkers;
                this.I$0 = savedCount;
                this.I$1 = index;
                int savedFlag = 0;
                this.I$2 = 0;
                this.I$3 = selectedFlag;
                this.label = 1;
                // The 3.0F and -1 values match those used for the placeholder; a
                // COROUTINE_SUSPENDED result ends this call, and the work continues at label 1.
                Object loadedBitmap = metaAIImageMarkerRenderer.loadImageMarkerBitmap(context, imageUrl, this, 3.0F, -1, selectedFlag != 0);
                if (loadedBitmap == suspended) {
                    return suspended;
                }
                Bitmap bitmap = (Bitmap) loadedBitmap;
                // Fallback for a load that returned null synchronously.
                if (bitmap == null) {
                    boolean placeholderSelected = CollectionFactory.intToBoolean(selectedFlag);
                    this.L$0 = null;
                    this.L$1 = places;
                    this.L$2 = selectedIndex;
                    this.L$3 = view;
                    this.L$4 = provider;
                    this.L$5 = placeIdToImageUrl;
                    this.L$6 = state;
                    this.L$7 = iterator;
                    this.L$8 = null;
                    this.L$9 = null;
                    this.L$10 = null;
                    this.Z$0 = useImageMarkers;
                    this.I$0 = savedCount;
                    this.I$1 = index;
                    this.I$2 = savedFlag;
                    this.I$3 = selectedFlag;
                    this.label = 2;
                    Object placeholder = MetaAIImageMarkerRenderer.createPlaceholderMarkerBitmap(this, -1, placeholderSelected);
                    if (placeholder == suspended) {
                        // On suspension, breaking out of the loop returns COROUTINE_SUSPENDED at
                        // the end of the method.
                        break;
                    }
                    bitmap = (Bitmap) placeholder;
                    if (bitmap == null) {
                        // A null placeholder skips the update and moves on to the next entry.
                        continue;
                    }
                }
                DispatcherGroup dispatcherGroup = DispatcherHolder3.DEFAULT;
                LimitedDispatcherBase dispatcher = DispatcherProvider.DISPATCHER;
                // index still holds the current entry on this synchronous path.
                MarkerUpdateBlock markerUpdateBlock = new MarkerUpdateBlock(bitmap, state, null, index, 14);
                this.L$0 = null;
                this.L$1 = places;
                this.L$2 = selectedIndex;
                this.L$3 = view;
                this.L$4 = provider;
                this.L$5 = placeIdToImageUrl;
                this.L$6 = state;
                this.L$7 = iterator;
                this.L$8 = null;
                this.L$9 = null;
                this.L$10 = null;
                this.Z$0 = useImageMarkers;
                this.I$0 = savedCount;
                this.I$1 = index;
                this.I$2 = savedFlag;
                this.I$3 = selectedFlag;
                this.label = 3;
                // A synchronous finish loops to the next entry; otherwise label 3 resumes there
                // later.
                if (CoroutineLauncher2.withContext(this, dispatcher, markerUpdateBlock) == suspended) {
                    return suspended;
                }
            }
        }
        return suspended;
    }
}

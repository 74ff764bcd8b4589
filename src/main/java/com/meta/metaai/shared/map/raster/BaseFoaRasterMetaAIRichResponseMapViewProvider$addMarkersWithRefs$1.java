/*
 * Builds one marker icon per place inside a suspend lambda, then hands the icons to a block that
 * runs on another dispatcher. For each place it suspends on MetaAIImageMarkerRenderer to get a
 * placeholder bitmap, wraps any non-null result as an icon and appends it to markerIcons. After
 * the walk, a VoiceEffectTask built from the captured context, map delegate, state, provider,
 * places and icons runs through withContext. The label field records where to resume: 0 starts
 * fresh, 1 resumes after a placeholder render, and 2 resumes after the final block. Image markers
 * must be enabled, or the loop throws on its first place.
 */
package com.meta.metaai.shared.map.raster;

import app.messaging.BaseFoaRasterMetaAIRichResponseMapViewProvider;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherGroup;
import app.messaging.DispatcherHolder3;
import app.messaging.DispatcherProvider;
import app.messaging.ExceptionFactory;
import app.messaging.IterationGuard;
import app.messaging.LimitedDispatcherBase;
import app.messaging.ListCopier2;
import app.messaging.ListSourceState;
import app.messaging.MapDelegate;
import app.messaging.MarkerIconFactory;
import app.messaging.PlaceItem;
import app.messaging.ViewHelpers2;
import app.messaging.VoiceEffectTask;

import android.content.Context;
import android.graphics.Bitmap;

import com.meta.metaai.shared.litho.ui.coreux.map.MetaAIImageMarkerRenderer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BaseFoaRasterMetaAIRichResponseMapViewProvider$addMarkersWithRefs$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Slots that keep loop locals alive across a suspension; they are filled just before each
     * suspending call and read back in the branch that label selects.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public boolean Z$0;
    public int label;
    public final List<PlaceItem> $places;
    public final boolean $useImageMarkers;
    public final BaseFoaRasterMetaAIRichResponseMapViewProvider this$0;
    public final Context $context;
    public final ListSourceState $state;
    public final MapDelegate $mapDelegate;

    /**
     * Captured values are held in final fields so create can build a fresh copy of the lambda
     * bound to a new completion.
     */
    public BaseFoaRasterMetaAIRichResponseMapViewProvider$addMarkersWithRefs$1(Context context, MapDelegate mapDelegate, ListSourceState state, BaseFoaRasterMetaAIRichResponseMapViewProvider provider, List<PlaceItem> places, Continuation continuation, boolean useImageMarkers) {
        super(2, continuation);
        this.$places = places;
        this.$useImageMarkers = useImageMarkers;
        this.this$0 = provider;
        this.$context = context;
        this.$state = state;
        this.$mapDelegate = mapDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BaseFoaRasterMetaAIRichResponseMapViewProvider$addMarkersWithRefs$1(this.$context, this.$mapDelegate, this.$state, this.this$0, this.$places, completion, this.$useImageMarkers);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BaseFoaRasterMetaAIRichResponseMapViewProvider$addMarkersWithRefs$1) CoroutineUtils.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean useImageMarkers;
        BaseFoaRasterMetaAIRichResponseMapViewProvider provider;
        Object context;
        Collection markerIcons;
        Iterator iterator;
        int index;
        int slot1;
        int slot0;
        // A nonzero label means this call resumes a suspension; any label other than 1 or 2
        // throws.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                // Label 2 means the final withContext block has finished, so any failure is
                // rethrown and the lambda completes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 1 means a placeholder render has completed; the loop locals saved before
            // suspending are restored, and I$2 already holds the index of the next place.
            index = this.I$2;
            slot1 = this.I$1;
            slot0 = this.I$0;
            useImageMarkers = this.Z$0;
            Collection destination = (Collection) this.L$7;
            iterator = (Iterator) this.L$5;
            markerIcons = (Collection) this.L$4;
            context = this.L$2;
            provider = (BaseFoaRasterMetaAIRichResponseMapViewProvider) this.L$1;
            ResultKt.throwOnFailure(result);
            Bitmap bitmap = (Bitmap) value;
            // The resumed bitmap is appended the same way as on the non-suspending path below, so
            // each place adds exactly one entry, which is null when no bitmap came back.
            destination.add(bitmap != null ? MarkerIconFactory.createIcon(bitmap) : null);
        } else {
            ResultKt.throwOnFailure(result);
            List<PlaceItem> places = this.$places;
            useImageMarkers = this.$useImageMarkers;
            provider = this.this$0;
            context = this.$context;
            markerIcons = ListCopier2.copyList(places);
            iterator = places.iterator();
            index = 0;
            slot1 = 0;
            slot0 = 0;
        }
        // One placeholder marker icon is rendered per place.
        while (iterator.hasNext()) {
            iterator.next();
            int nextIndex = index + 1;
            // A negative index can only come from the counter wrapping around, and that case ends
            // in an exception.
            if (index < 0) {
                IterationGuard.checkOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            // useImageMarkers is checked for each place, so when it is false and the list is
            // non-empty the lambda fails before rendering anything; an empty list never reaches
            // the check.
            if (!useImageMarkers) {
                throw ViewHelpers2.createMissingKeyException(CoroutineUtils.describeTarget(provider.stateHolder));
            }
            // State is saved before the call because the renderer may return COROUTINE_SUSPENDED
            // and later resume through invokeSuspend with label 1.
            this.L$0 = null;
            this.L$1 = provider;
            this.L$2 = context;
            this.L$3 = null;
            this.L$4 = markerIcons;
            this.L$5 = iterator;
            this.L$6 = null;
            this.L$7 = markerIcons;
            this.Z$0 = useImageMarkers;
            this.I$0 = slot0;
            this.I$1 = slot1;
            this.I$2 = nextIndex;
            this.I$3 = index;
            this.I$4 = 0;
            this.label = 1;
            // Passes -1 and false in the positions where applyImageMarkersInPlace passes its
            // border color and selected flag.
            Object placeholder = MetaAIImageMarkerRenderer.createPlaceholderMarkerBitmap(this, -1, false);
            if (placeholder == suspended) {
                return suspended;
            }
            Bitmap bitmap = (Bitmap) placeholder;
            // Reached only when the render returned synchronously; the index advances here to the
            // same value that was saved in I$2 for the resumed path.
            index = nextIndex;
            markerIcons.add(bitmap != null ? MarkerIconFactory.createIcon(bitmap) : null);
        }
        DispatcherGroup dispatcherGroup = DispatcherHolder3.DEFAULT;
        LimitedDispatcherBase dispatcher = DispatcherProvider.DISPATCHER;
        // The block receives the originally captured values together with the filled icon list,
        // not the restored locals.
        VoiceEffectTask voiceEffectTask = new VoiceEffectTask(this.$context, this.$mapDelegate, this.$state, this.this$0, this.$places, markerIcons, null, 4);
        // References are cleared before the last suspension because nothing after it reads them.
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.L$4 = null;
        this.L$5 = null;
        this.L$6 = null;
        this.L$7 = null;
        this.label = 2;
        // Runs the block on DispatcherProvider.DISPATCHER and suspends until it finishes; label 2
        // makes a resumed call return Unit at once.
        if (CoroutineLauncher2.withContext(this, dispatcher, voiceEffectTask) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Resolves a color swatch for each prefilled photo and then writes those swatches back into the
 * view model's status elements. Each photo's color comes from StatusColorPalette.resolveColor,
 * which may suspend, so the iterator, the key map and the current photo key are saved in fields
 * before every call and restored when the coroutine resumes. Once every photo is resolved, the
 * element list is rebuilt in its original order: each photo element whose key was resolved is
 * replaced by a copy that carries the swatch. The rebuilt list is then assigned and published
 * through StatusComposerViewModel.publishState.
 */
package com.facebook.presence.status.creation.composer.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.ElementIterators;
import app.messaging.ExceptionFactory;
import app.messaging.ListCopier2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.status.common.bubble.color.StatusColorPalette;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Suspend lambda whose two arguments are the scope and the continuation; label 0 starts the work
 * and label 1 resumes after a color lookup.
 */
public final class StatusComposerViewModel$addPrefilledPhotos$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 to I$3 and L$0 to L$8 hold the loop locals across a suspension; only L$1, L$3, L$4, L$6,
     * L$8 and I$0 to I$2 are read back on resume.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    /**
     * Resume point: 0 before the first color lookup, 1 while a lookup is pending; any other value
     * throws.
     */
    public int label;
    /**
     * Photos to resolve; each one's photoKey is the key that later matches it against the existing
     * status elements.
     */
    public final List $photos;
    public final StatusComposerViewModel this$0;

    public StatusComposerViewModel$addPrefilledPhotos$2(StatusComposerViewModel viewModel, List photos, Continuation continuation) {
        super(2, continuation);
        this.$photos = photos;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object continuation, Continuation value) {
        List photoList = this.$photos;
        StatusComposerViewModel vm = this.this$0;
        return new StatusComposerViewModel$addPrefilledPhotos$2(vm, photoList, value);
    }

    @Override
    public Object invoke(Object continuation, Object coroutinescope) {
        // Gets an instance through CoroutineUtils.createFor and starts it by passing Unit, as if
        // from label 0.
        return ((StatusComposerViewModel$addPrefilledPhotos$2) CoroutineUtils.createFor(coroutinescope, continuation, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object resolved = obj;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int j;
        int count;
        int idx;
        Iterator iter;
        StatusComposerViewModel vm;
        Map swatchMap;
        // A resumed call restores the saved loop state, while the first call builds fresh state;
        // both then fall into the same loop.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.invalidLabelError();
            }
            j = this.I$2;
            count = this.I$1;
            idx = this.I$0;
            Object pendingKey = this.L$8;
            Map pendingMap = (Map) this.L$6;
            iter = (Iterator) this.L$4;
            swatchMap = (Map) this.L$3;
            vm = (StatusComposerViewModel) this.L$1;
            ResultUnwrapper2.throwOnFailure(obj);
            // Stores the color that arrived on resume under the key saved in L$8 before
            // suspending, so no photo's result is lost.
            pendingMap.put(pendingKey, resolved);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            List photoList = this.$photos;
            vm = this.this$0;
            count = ListCopier2.sizeOf(photoList);
            // Map from photo key to resolved color; it is created with the photo count, and an
            // empty photo list leaves it empty.
            swatchMap = CoroutineUtils.newHashMap(count);
            iter = photoList.iterator();
            j = 0;
            idx = 0;
        }
        while (iter.hasNext()) {
            StatusElementModel$StatusPhotoElementModel photo = (StatusElementModel$StatusPhotoElementModel) iter.next();
            String key = photo.photoKey;
            StatusColorPalette palette = StatusColorPalette.INSTANCE;
            FbUserSession session = vm.userSession;
            // A missing user session aborts the whole run before any lookup for this photo.
            if (session == null) {
                CoroutineUtils.throwSessionMissing();
                throw ExceptionFactory.createAndThrow();
            }
            // Save the loop state so the iteration can resume after suspension.
            this.L$0 = null;
            this.L$1 = vm;
            this.L$2 = null;
            // The same map goes into both L$3 and L$6: L$3 is the map the loop continues with, and
            // L$6 is the one that receives the pending result.
            this.L$3 = swatchMap;
            this.L$4 = iter;
            this.L$5 = null;
            this.L$6 = swatchMap;
            this.L$7 = null;
            this.L$8 = key;
            this.I$0 = idx;
            this.I$1 = count;
            this.I$2 = j;
            this.I$3 = 0;
            // The label is set before the call, so a suspension resumes in the label 1 branch
            // rather than restarting the loop.
            this.label = 1;
            Object color = palette.resolveColor(session, photo, this);
            if (color == suspended) {
                return suspended;
            }
            // A lookup that completes without suspending is stored at once; for duplicate photo
            // keys the later photo's color overwrites the earlier one.
            swatchMap.put(key, color);
        }
        // Rebuilding reads statusElements from the view model again, after all lookups are done.
        StatusComposerViewModel vm2 = this.this$0;
        List statusElements = vm2.statusElements;
        ArrayList updated = ListCopier2.newArrayList(statusElements);
        Iterator elements = statusElements.iterator();
        while (elements.hasNext()) {
            StatusElementModel result = ElementIterators.nextElement(elements);
            if (result instanceof StatusElementModel$StatusPhotoElementModel) {
                StatusElementModel$StatusPhotoElementModel photoElem = (StatusElementModel$StatusPhotoElementModel) result;
                String pk = photoElem.photoKey;
                // containsKey is used, so a key whose lookup returned null still produces a copy,
                // with a null swatch.
                if (swatchMap.containsKey(pk)) {
                    Integer swatch = (Integer) swatchMap.get(pk);
                    String thumbnailUri = photoElem.thumbnailUri;
                    String altText = photoElem.altText;
                    String fullUri = photoElem.fullUri;
                    Integer width = photoElem.width;
                    Integer height = photoElem.height;
                    String mimeType = photoElem.mimeType;
                    String localPath = photoElem.localPath;
                    String title = photoElem.title;
                    String photoKey = photoElem.photoKey;
                    // The thumbnail URI, alt text and key are checked before the copy is built, so
                    // a photo element missing any of them fails here.
                    Preconditions2.checkNotNull(thumbnailUri);
                    Preconditions2.checkNotNullParamAt(altText, 1);
                    Preconditions2.checkKeyNotNull(photoKey);
                    // The copy keeps every original field and only takes the resolved swatch as
                    // its third argument.
                    result = new StatusElementModel$StatusPhotoElementModel(
                            width,
                            height,
                            swatch,
                            thumbnailUri,
                            altText,
                            fullUri,
                            mimeType,
                            localPath,
                            title,
                            photoKey);
                }
            }
            updated.add(result);
        }
        // The list is replaced as a whole rather than edited in place, and state is published even
        // when nothing matched.
        vm2.statusElements = updated;
        StatusComposerViewModel.publishState(this.this$0);
        return Unit.INSTANCE;
    }
}

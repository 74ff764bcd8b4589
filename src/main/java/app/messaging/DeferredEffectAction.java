/*
 * Runs a deferred load-and-select step when started, with the target chosen by kind. Kinds 0 and 1
 * work on an ArtStateListener; kind 2 and any other kind work on a CircularArtPickerView.
 * Controller, composition info and item are stored as Object and cast in onStart, so each caller
 * must pair a kind with matching types. EffectApplyCallback uses kind 0 and CircularPickerCallback
 * uses kind 2.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;

public final class DeferredEffectAction implements StartListener {
    public final Object controller;
    public final Object compositionInfo;
    public final Object item;
    public final int kind;

    public DeferredEffectAction(int n, Object obj, Object obj2, Object obj3) {
        this.kind = n;
        this.controller = obj;
        this.compositionInfo = obj2;
        this.item = obj3;
    }

    @Override
    public final void onStart() {
        EffectItem effectItem;
        switch (this.kind) {
            // Kind 0 loads the item only if a loader exists, but it selects the item whenever an
            // item selector exists, independent of the loader.
            case 0: {
                ArtStateListener artStateListener = (ArtStateListener) controller;
                ArtPickerLoader artPickerLoader = artStateListener.loader;
                if (artPickerLoader != null) {
                    effectItem = (EffectItem) item;
                    artPickerLoader.loadItem((CompositionInfo) compositionInfo, effectItem);
                }
                ArtPickerItemSelector artPickerItemSelector = artStateListener.itemSelector;
                if (artPickerItemSelector != null) {
                    artPickerItemSelector.selectArtItem((BaseItem) item);
                    return;
                }
                return;
            }
            // Kind 1 differs from kind 0: selection happens only after a load, so with no loader
            // nothing is selected.
            case 1: {
                ArtStateListener artStateListener = (ArtStateListener) controller;
                ArtPickerLoader artPickerLoader = artStateListener.loader;
                if (artPickerLoader != null) {
                    effectItem = (EffectItem) item;
                    artPickerLoader.loadItem((CompositionInfo) compositionInfo, effectItem);
                    ArtPickerItemSelector artPickerItemSelector = artStateListener.itemSelector;
                    if (artPickerItemSelector != null) {
                        artPickerItemSelector.selectArtItem(effectItem);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                CircularArtPickerView circularArtPickerView = (CircularArtPickerView) controller;
                // Kind 2 acts only while the picker's recycler view is visible. If the view is
                // visible but the secondary loader is null, it throws the exception from
                // CollectionFactory.throwNullIllegalState rather than skipping.
                if (CircularArtPickerView.isRecyclerViewVisible(circularArtPickerView)) {
                    effectItem = (EffectItem) item;
                    ArtPickerLoader artPickerLoader = circularArtPickerView.secondaryDataLoader;
                    if (artPickerLoader != null) {
                        artPickerLoader.loadItem((CompositionInfo) compositionInfo, effectItem);
                        return;
                    } else {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                }
                return;
            }
            default: {
                // Any other kind performs the same load as kind 2, but returns quietly when the
                // loader is missing or the recycler view is hidden.
                CircularArtPickerView circularArtPickerView = (CircularArtPickerView) controller;
                ArtPickerLoader artPickerLoader = circularArtPickerView.secondaryDataLoader;
                if (artPickerLoader != null && CircularArtPickerView.isRecyclerViewVisible(circularArtPickerView)) {
                    effectItem = (EffectItem) item;
                    artPickerLoader = circularArtPickerView.secondaryDataLoader;
                    if (artPickerLoader != null) {
                        artPickerLoader.loadItem((CompositionInfo) compositionInfo, effectItem);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

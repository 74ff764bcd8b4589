/*
 * Searches the last category's items in an art result for an EffectItem with one fixed effect id.
 * On a match it launches an ImmersiveCoroutineBlock in a new scope to apply the item to the
 * FaceEffectController. Unlike EffectMarkerCallback, it stops at the first match and looks at one
 * category only. A failure, an empty map, an empty last list or no match all hide the controller's
 * view (GONE) and log the same warning.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.google.common.collect.ImmutableCollection;

import java.util.AbstractMap;
import java.util.Iterator;

public final class SelfieEffectCallback extends ResultCallback5 {
    public final FaceEffectController controller;

    public SelfieEffectCallback(FaceEffectController faceEffectController) {
        super(0);
        this.controller = faceEffectController;
    }

    @Override
    public void onError(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        Preconditions2.checkSecondNotNull(obj2);
        FaceEffectController.getView(this.controller).setVisibility(8);
        Logger4.warn("SelfieCameraModeController", "Unable to apply selfie effect");
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ArtResult artResult = (ArtResult) obj2;
        Preconditions2.checkSecondNotNull(artResult);
        AbstractMap abstractMap = artResult.itemsByCategory;
        if (!(abstractMap == null || abstractMap.isEmpty())) {
            // Only the last value list is used; items from earlier categories are never searched.
            Object lastOfValues = ListUtils.lastOfValues(MessagingHelpers2.valuesOf(abstractMap));
            Preconditions2.checkNotNullResult(lastOfValues);
            ImmutableCollection items = (ImmutableCollection) lastOfValues;
            if (!items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    BaseItem baseItem = (BaseItem) it.next();
                    if (baseItem instanceof EffectItem) {
                        FaceEffectController faceEffectController = this.controller;
                        EffectItem effectItem = (EffectItem) baseItem;
                        if ("118767162366310".equals(effectItem.effectId)) {
                            CoroutineScope dispatcher = JobScopeFactory.create(DispatcherProvider.defaultContext());
                            CoroutineLauncher2.launchIn(new ImmersiveCoroutineBlock(effectItem, faceEffectController, null, 13), dispatcher);
                            // Returning here is the only path that skips the hide-and-warn
                            // fallback.
                            return;
                        }
                    }
                }
            }
        }
        // The view is set to 8, View.GONE, so the effect area takes no space when no effect could
        // be applied.
        FaceEffectController.getView(this.controller).setVisibility(8);
        Logger4.warn("SelfieCameraModeController", "Unable to apply selfie effect");
    }
}

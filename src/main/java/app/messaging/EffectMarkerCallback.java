/*
 * Looks through all items of an art result for an EffectItem with one fixed effect id. When one is
 * found, it launches an ImmersiveCoroutineBlock to apply that item to the owner's EffectSession.
 * When nothing matches, or the result or its map is null or empty, it resets progress to 0 and
 * ends the perf marker with code 3, exactly as onError does.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;

import java.util.AbstractCollection;
import java.util.AbstractMap;

public final class EffectMarkerCallback extends ResultCallback5 {
    public final ContextServiceC owner;

    public EffectMarkerCallback(ContextServiceC contextService) {
        super(0);
        this.owner = contextService;
    }

    @Override
    public void onError(Object obj, Object obj2) {
        EffectSessionState state = this.owner.helper.state;
        // Resetting progress and ending the marker together keeps the failure state consistent
        // with the fallback at the end of onResult.
        state.progress.set(0);
        ServiceLocator7.getPerfLogger(EffectSessionState.sessionOf(state).viewModel).markerEnd(5505185, (short) 3);
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ArtResult artResult = (ArtResult) obj2;
        if (artResult != null) {
            AbstractMap abstractMap = artResult.itemsByCategory;
            if (abstractMap != null && !abstractMap.isEmpty()) {
                // Items from every category are flattened into one collection, so a match is found
                // in any category.
                AbstractCollection allItems = CollectionHelpers.flatten(MessagingHelpers2.valuesOf(abstractMap));
                if (!allItems.isEmpty()) {
                    AbstractCollection newArrayList = CollectionFactory.newArrayList();
                    boolean foundEffect = false;
                    // The loop continues after a match, so each occurrence of the id launches its
                    // own coroutine.
                    for (BaseItem baseItem : (AbstractCollection<BaseItem>) allItems) {
                        if (baseItem instanceof EffectItem) {
                            EffectItem effectItem = (EffectItem) baseItem;
                            String effectId = effectItem.effectId;
                            if (effectId != null && effectId.equals("1568834613233542")) {
                                // Applies the matching effect asynchronously.
                                EffectSession effectSession = this.owner.helper;
                                CoroutineDispatcher dispatcher = DispatcherProvider.sharedDispatcher();
                                CoroutineLauncher2.launchWithContext(DispatcherProvider.defaultContext(), new ImmersiveCoroutineBlock(effectItem, effectSession, null, 11), dispatcher);
                                foundEffect = true;
                                continue;
                            }
                            newArrayList.add(baseItem);
                        }
                    }
                    newArrayList.isEmpty();
                    // A single match is enough to skip the reset-and-end fallback below.
                    if (foundEffect) {
                        return;
                    }
                }
            }
        }
        // Reached for a null result, a null or empty map, no items, or no matching effect id.
        EffectSessionState state = this.owner.helper.state;
        state.progress.set(0);
        ServiceLocator7.getPerfLogger(EffectSessionState.sessionOf(state).viewModel).markerEnd(5505185, (short) 3);
    }
}

/*
 * Takes the first item of the first category list in an art result. If that item is an EffectItem,
 * it asks the lazily provided EffectRenderer to download it, with a SelfieEffectCallback2 bound to
 * this callback receiving the outcome. A result that is null or carries an error is dropped
 * without any callback or log.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;
import com.google.common.collect.ImmutableList;

public final class EffectItemCallback extends ResultCallback5 {
    public final EffectHost hostView;
    public final Provider4 effectRenderingUtilsLazy;
    public final Provider4 secondaryLazy;

    public EffectItemCallback(Provider4 provider, Provider4 provider2, EffectHost effectHost) {
        super(0);
        this.hostView = effectHost;
        this.effectRenderingUtilsLazy = provider;
        this.secondaryLazy = provider2;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        ArtResult artResult = (ArtResult) obj2;
        if (artResult == null || artResult.error != null) {
            return;
        }
        // Only the first value list is consulted; other categories and any later items in that
        // list are ignored.
        ImmutableList immutableList = (ImmutableList) ListUtils.firstOfValues(MessagingHelpers2.valuesOf(artResult.itemsByCategory));
        if (immutableList != null) {
            Object firstItem = ListUtils.firstOf(immutableList);
            if (firstItem instanceof EffectItem) {
                EffectItem effectItem = (EffectItem) firstItem;
                if (effectItem != null) {
                    ((EffectRenderer) this.effectRenderingUtilsLazy.get()).downloadExecutorServiceMethodAutoProvider(null, new SelfieEffectCallback2(this, 1), effectItem, true);
                }
            }
        }
    }
}

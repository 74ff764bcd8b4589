/*
 * Reacts to an effect being ready or failing for an art picker. On success it may queue a deferred
 * load-and-select step with the renderer. On both success and failure it binds the effect item to
 * the EffectBinder through RenderUtils. The ArtStateListener supplies the session, the renderer
 * provider and the optional loader used by both paths.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;

public final class EffectApplyCallback implements EffectErrorListener {
    public final EffectBinder listener;
    public final ArtStateListener controller;
    public final CompositionInfo compositionInfo;

    public EffectApplyCallback(
            EffectBinder listener,
            ArtStateListener controller,
            CompositionInfo compositionInfo) {
        this.controller = controller;
        this.listener = listener;
        this.compositionInfo = compositionInfo;
    }

    @Override
    public void onEffectSelected(EffectItem effectItem) {
        Checks.checkNotNull(effectItem);
        ArtStateListener artStateListener = controller;
        // The deferred step is queued only when a loader exists. DeferredEffectAction kind 0 then
        // loads the item into that loader with the composition info and selects it.
        if (artStateListener.loader != null)
            ((EffectRenderer) artStateListener.rendererProvider.get()).schedule(
                    new DeferredEffectAction(0, artStateListener, compositionInfo, effectItem),
                    effectItem
            );
        RenderUtils.bindEffectItem(artStateListener.userSession, artStateListener.rendererProvider, listener, effectItem);
    }

    @Override
    public void onEffectFailed(EffectItem effectItem, Throwable th) {
        // A failure still binds the item, so the binder receives the item whether or not the
        // effect applied.
        Checks.checkNotNull(effectItem);
        ArtStateListener artStateView = controller;
        RenderUtils.bindEffectItem(artStateView.userSession, artStateView.rendererProvider, listener, effectItem);
    }
}

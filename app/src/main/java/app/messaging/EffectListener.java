/*
 * Pair of callbacks for an EffectItem being selected or removed.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

public interface EffectListener {
    void onEffectRemoved(EffectItem effectItem);

    void onEffectSelected(EffectItem effectItem);
}

/*
 * Receives a loaded EffectItem with its EffectData, or a bare URL string.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

public interface EffectUrlListener {
    void onEffectLoaded(EffectItem effectItem, EffectData effectData);

    void onUrl(String str);
}

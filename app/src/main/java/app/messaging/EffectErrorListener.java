/*
 * Reports an EffectItem being selected, or failing together with its Throwable cause.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

public interface EffectErrorListener {
    void onEffectFailed(EffectItem effectItem, Throwable th);

    void onEffectSelected(EffectItem effectItem);
}

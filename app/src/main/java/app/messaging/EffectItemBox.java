/*
 * Mutable EffectItem holder; both constructors leave it null.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

public final class EffectItemBox {
    public EffectItem effectItem;

    public EffectItemBox() {}

    public EffectItemBox(int i) {}
}

package com.facebook.messaging.montage.model.art;

/**
 * A camera effect of the art picker: the effect's id and the label it is listed under.
 */
public class EffectItem extends BaseItem {
    public final String effectId;
    public final String label;

    public EffectItem(String id, String effectId, String label) {
        super(id);
        this.effectId = effectId;
        this.label = label;
    }
}

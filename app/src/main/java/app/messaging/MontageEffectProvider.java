package app.messaging;

import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * Applies an EffectItem to a CompositionInfo with an int index and a flag. Effects are exposed
 * both as a raw Map and as an ImmutableList, alongside two independent boolean flags.
 */
public interface MontageEffectProvider {
    void applyEffect(CompositionInfo compositionInfo, EffectItem effectItem, int index, boolean flag);

    Map getEffectMap();

    ImmutableList getEffectItems();

    boolean hasEffects();

    boolean isEffectsEnabled();
}

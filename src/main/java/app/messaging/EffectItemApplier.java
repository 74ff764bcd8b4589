/*
 * Sends an effect to the presenter as an EffectApplyRequest with fixed primary and secondary
 * modes, replacing the chosen item with the default effect when its id matches the store's current
 * item.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;

public abstract class EffectItemApplier {

    public static final void applyEffectItem(Context context, EffectPresenter effectPresenter, ThreadItemStore threadItemStore, EffectItem effectItem) {
        EffectItem effectItem2 = effectItem;
        // A store with no base item always applies the chosen item unchanged.
        BaseItem baseItem = threadItemStore.baseItem;
        // Selecting the already applied effect switches back to the default one.
        if (baseItem != null && baseItem.getId() == effectItem2.getId()) {
            effectItem2 = EffectDefaults.DEFAULT.toEffectItem();
        }
        // Both modes are fixed constants, and the last two request fields are always null.
        Integer num = LazyMode.PRIMARY;
        Integer num2 = LazyMode.SECONDARY;
        effectPresenter.apply(context, new EffectApplyRequest(effectItem2, num, num2, null, null));
    }
}

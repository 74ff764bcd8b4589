/*
 * Item callback that, for type 0, stores the received mask asset item on the MaskAssetManager
 * target. It then takes the manager's lock, calls onStop on every pending observer and clears the
 * list. Any other type ignores the item.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.MaskAssetManager;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MaskAssetListener implements ItemCallback {
    public final int type;
    public final Object target;

    @NeverInline
    public MaskAssetListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onItem(MaskAssetItem maskAssetItem) {
        if (this.type == 0) {
            Preconditions2.checkArgumentNotNull(maskAssetItem);
            MaskAssetManager manager = (MaskAssetManager) this.target;
            manager.maskAssetItem = maskAssetItem;
            synchronized (manager) {
                List observers = manager.pendingObservers;
                for (MaskAssetObserver observer : (List<MaskAssetObserver>) observers) {
                    observer.onStop();
                }
                // Clearing after the loop means each observer pending at that moment is stopped
                // once and not notified again.
                observers.clear();
            }
            return;
        }
    }
}

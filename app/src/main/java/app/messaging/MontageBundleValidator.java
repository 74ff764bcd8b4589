/*
 * Receives bundles for the owner it was built with and walks their keys, reading values but never
 * changing the bundle.
 */
package app.messaging;

import android.os.Bundle;

import java.util.Iterator;

/* Reads every extra except "tracking_string" unless the bundle has both a thread id and an item type */
public final class MontageBundleValidator implements BundleListener{
    public final BundleOwner owner;

    public MontageBundleValidator(BundleOwner owner){
        this.owner = owner;
    }
    @Override
    public void onBundleReceived(Bundle bundle) {
        String threadId = bundle.getString("thread_id");
        // Both ids must be non-null and non-empty to return early; if either is missing or
        // zero-length, the full key scan runs.
        if(threadId != null && threadId.length() != 0){
            String itemType = bundle.getString("item_type");
            if(itemType != null && itemType.length() != 0){
                return;
            }
        }
        Iterator<String> keys = bundle.keySet().iterator();
        while(keys.hasNext()) {
            String key = CollectionFactory.nextString(keys);
            if(!"tracking_string".equals(key)) {
                bundle.get(key);
            }
        }
    }
}

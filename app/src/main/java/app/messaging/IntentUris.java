/*
 * Gathers every non-null URI from an Intent's data and its ClipData items into a list without
 * duplicates, keeping first-seen order with the data URI first.
 */
package app.messaging;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class IntentUris {
    public static final List getUris(Intent intent) {
        // Example: data u1 and clip items u1, null, u2 give [u1, u2].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // intent must be non-null, since getData is called on it directly.
        Uri data = intent.getData();
        if (data != null) {
            linkedHashSet.add(data);
        }
        ClipData clipData = intent.getClipData();
        // Without ClipData an empty set yields the shared empty list; with ClipData even an empty
        // set goes through toList.
        if (clipData == null) {
            if (linkedHashSet.isEmpty()) {
                return IterationGuard.emptyList();
            }
            return (List) CollectionFactory.toList(linkedHashSet);
        } else {
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    linkedHashSet.add(uri);
                }
            }
            return (List) CollectionFactory.toList(linkedHashSet);
        }
    }
}

/*
 * Decides whether a batch of media items needs a duplicate check. It returns the caller's flag
 * unless checking is supported and the items' keys show either a missing key or a repeated key.
 */
package app.messaging;

import com.facebook.messaging.photos.service.MediaMessageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MediaUniquenessChecker {

    public final static boolean isDuplicateCheckNeeded(List photos, boolean needsDuplicateCheck, boolean isDuplicateCheckSupported) {
        boolean isDuplicate = needsDuplicateCheck;
        if (isDuplicateCheckSupported) {
            ArrayList keys = CollectionFactory.newArrayList();
            Iterator photosIterator = photos.iterator();
            while (photosIterator.hasNext()) {
                MediaMessageItem ppmItem = (MediaMessageItem) photosIterator.next();
                // Each item's key is its primary key, or its secondary key when the primary is
                // null. An item with neither is skipped, so the key list comes out shorter than
                // the photo list.
                String key = ppmItem.getPrimaryKey();
                if (key == null) {
                    key = ppmItem.getSecondaryKey();
                    if (key == null) {
                        continue;
                    }
                }
                keys.add(key);
            }
            // The check is forced on when any item had no key or two keys are equal. For example,
            // three photos with keys a, b, a give 3 keys but only 2 distinct ones, so the result
            // is true.
            isDuplicate = (
                    keys.size() != photos.size() ||
                    ListUtils2.toSet(keys).size() != keys.size()
            ) || isDuplicate;
        }
        return isDuplicate;
    }
}

/*
 * Builds display items for a message's photos. Each visible photo becomes an item with a stable
 * key and the best available URI. Messages that are not ReactionsAllowedMessage yield the shared
 * empty list. Hidden photos are skipped but still count toward the index used in fallback keys, so
 * a photo's key does not shift when an earlier photo is hidden.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class PhotoItemListBuilder {
    public static final List photosToItems(final MessageThreadInfo messageThreadInfo) {
        List unstyledTextInfo;
        if (!(messageThreadInfo instanceof ReactionsAllowedMessage)) {
            // The shared empty list is returned as is, so callers must not add to it.
            unstyledTextInfo = EmptyList.INSTANCE;
        }
        else {
            final ReactionsAllowedMessage reactionsAllowedMessage = (ReactionsAllowedMessage)messageThreadInfo;
            final AbstractCollection photos = reactionsAllowedMessage.photos;
            final ArrayList list = CollectionFactory.newArrayList();
            unstyledTextInfo = list;
            int n = 0;
            for (final Object next : photos) {
                final int n2 = n + 1;
                // The index is checked after each increment, and wrapping past Integer.MAX_VALUE
                // throws instead of producing negative keys.
                if (n < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ErrorThrower.createAndThrow();
                }
                final Photo photo = (Photo)next;
                if (!photo.isHidden) {
                    final MediaResource mediaResource = photo.mediaResource;
                    // The key is the first non-blank value among the media resource path and the
                    // photo's source URL.
                    final String[] array = { (mediaResource != null) ? mediaResource.filePath : null, photo.sourceUrl };
                    int n3 = 0;
                    String concatStringStringInt;
                    while (true) {
                        concatStringStringInt = array[n3];
                        if (concatStringStringInt != null && !StringChecks.isBlank(concatStringStringInt)) {
                            break;
                        }
                        // When both key candidates are null or blank, the key becomes
                        // "<messageId>:<index>". For example, the third photo of message m1 gets
                        // "m1:2".
                        if (++n3 >= 2) {
                            concatStringStringInt = Strings2.concatStringStringInt(reactionsAllowedMessage.messageId, ":", n);
                            break;
                        }
                    }
                    String string = null;
                    if (mediaResource != null) {
                        final Uri resourceUri = mediaResource.uri;
                        if (resourceUri != null) {
                            string = resourceUri.toString();
                        }
                    }
                    // The URI is taken from the first non-blank value among the media resource
                    // URI, the preview URI and the full URI, and it stays null when all three are
                    // blank.
                    final String[] array2 = { string, photo.previewUri, photo.fullUri };
                    int n4 = 0;
                    String uri;
                    while (true) {
                        uri = array2[n4];
                        if (uri != null && !StringChecks.isBlank(uri)) {
                            break;
                        }
                        if (++n4 >= 3) {
                            uri = null;
                            break;
                        }
                    }
                    final IteratorAdvancer element = new IteratorAdvancer();
                    element.key = concatStringStringInt;
                    element.uri = uri;
                    list.add(element);
                }
                // The index advances for hidden photos as well as shown ones.
                n = n2;
            }
        }
        return unstyledTextInfo;
    }
}

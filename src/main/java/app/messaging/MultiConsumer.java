/*
 * A Consumer that routes each accepted value to the target object given with it, according to the
 * kind fixed at construction. Kind 0 uploads a MediaResource through a MediaUploader. Kinds 1 and
 * 2 hand a list to an ApplicationObserver or to a gated sink, and every other kind sets the list
 * on a plain ListSink.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.List;
import java.util.function.Consumer;
import kotlin.collections.EmptyList;

public final class MultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MultiConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                MediaResource resource = (MediaResource) obj;
                MediaUploader uploader = (MediaUploader) target;
                Preconditions2.checkNotNull(resource);
                MediaUploader.uploadMedia(uploader.uploadHelper, uploader, resource);
                break;
            case 1:
                ApplicationObserver listViewItems = (ApplicationObserver) target;
                List arrayList = (List) obj;
                // A null list is replaced by the empty list, so this branch never sets items to
                // null.
                if (arrayList == null) {
                    arrayList = EmptyList.INSTANCE;
                }
                listViewItems.items = arrayList;
                break;
            case 2:
                GatedListSink gatedListSink = (GatedListSink) target;
                List arrayList2 = (List) obj;
                // When the flag is not true the list is dropped, and the sink keeps the list it
                // had before.
                if (!RuntimeHelpers.isTrue(gatedListSink.flag)) {
                    return;
                } else {
                    gatedListSink.sink.setList(arrayList2);
                }
                break;
            default:
                ListSink listSink = (ListSink) target;
                List arrayList3 = (List) obj;
                listSink.setList(arrayList3);
                break;
        }
    }

}

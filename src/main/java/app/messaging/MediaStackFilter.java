/*
 * Flattens media-stack sections into viewer items. For each section of type MEDIA_STACK, every
 * item whose id is not in the excluded set becomes a ViewerItem. Each ViewerItem carries the item
 * plus the section's label, subtitle, id, url and thread key. Other section types are skipped, and
 * the output keeps section order, then item order.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MediaStackFilter {
    public static final ArrayList collectMedia(List list, java.util.Set set) {
        Preconditions2.checkArgNotNull(list);
        Preconditions2.checkInputNotNull(set);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaStackSection section = (MediaStackSection) it.next();
            if (section.type == SectionType.MEDIA_STACK) {
                Iterator it2 = section.items.iterator();
                while (it2.hasNext()) {
                    IdExtractor media = (IdExtractor) it2.next();
                    // Exclusion is by the item's id: with a set of {a}, items a and b yield only
                    // b's ViewerItem.
                    if (!set.contains(media.id)) {
                        String str = section.label;
                        String str2 = section.subtitle;
                        String str3 = section.id;
                        String str4 = section.url;
                        ThreadKey threadKey = section.threadKey;
                        // These calls run once per kept item rather than once per section, so a
                        // section whose items are all excluded never reaches them.
                        ComposeHelpers2.requireLeading(str, str2, str3);
                        Preconditions2.requireNotNull(str4);
                        ViewerItem viewerItem = new ViewerItem();
                        viewerItem.item = media;
                        viewerItem.name = str;
                        viewerItem.subtitle = str2;
                        viewerItem.id = str3;
                        viewerItem.url = str4;
                        viewerItem.threadKey = threadKey;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newArrayList.add(viewerItem);
                    }
                }
            }
        }
        return newArrayList;
    }
}

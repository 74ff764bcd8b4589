/*
 * Finds the first user reference among the parts of an item list. getContentFromItem accepts any
 * item and returns null unless it is an ItemListContent with a non-null list. getContentFromList
 * requires non-null list content.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public abstract class ContentExtractor {
    public static final UserRef getContentFromItem(ContentItem item) {
        UserRef userRef = null;
        if (item instanceof ItemListContent) {
            ItemListContent itemListContent = (ItemListContent) item;
            if (itemListContent != null) {
                List list = itemListContent.items;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        // The loop stops at the first UserContentPart even if its user is null, so
                        // a later part that has a user is never reached.
                        if (!it.hasNext()) {
                            break;
                        }
                        ContentPart contentPart = (ContentPart) it.next();
                        if (contentPart instanceof UserContentPart) {
                            UserContentPart userContentPart2 = (UserContentPart) contentPart;
                            if (userContentPart2 != null) {
                                userRef = userContentPart2.user;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return userRef;
    }

    public static final UserRef getContentFromList(ItemListContent itemListContent) {
        Preconditions2.requireNonNull(itemListContent);
        Iterator it = itemListContent.items.iterator();
        while (true) {
            UserRef userRef = null;
            if (!it.hasNext()) {
                return null;
            }
            ContentPart contentPart = (ContentPart) it.next();
            if (!(contentPart instanceof UserContentPart)) {
                continue;
            }
            UserContentPart userContentPart2 = (UserContentPart) contentPart;
            if (userContentPart2 != null) {
                userRef = userContentPart2.user;
            }
            // Unlike getContentFromItem, a UserContentPart whose user is null is skipped and the
            // search goes on; e.g. parts [user null, user A] give A here but null there.
            if (userRef != null) {
                return userRef;
            }
        }
    }
}

/*
 * Two helpers classify connector items. The config lookup maps a platform key to a FieldGroup that
 * names its id, label and picture fields plus five flags, or returns null. The visibility filter
 * takes one item from an iterator and adds it to a collection unless the rules for the given mode
 * string hide it.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItemFilter {
    /**
     * The switch dispatches on the string's hash and then confirms with equals, so an unknown key
     * and a colliding key both return null. Four keys return a fixed group directly. Two pairs of
     * keys, each a bare key and its _messages form, only set a flag and fall through to the shared
     * construction below.
     */
    public static final FieldGroup getPlatformConfig(String str) {
        String idField = "id";
        Preconditions2.checkNotNullParam(str, 0);
        boolean instagram = false;
        boolean threads = false;
        switch (str.hashCode()) {
            case -1519799495:
                instagram = str.equals("instagram_messages");
                break;
            case -1436108013:
                if (str.equals("messenger")) {
                    return new FieldGroup("facebook", "fb_user_id", "name", "profile_pic_url", false, false, true, true,
                            false);
                }
                return null;
            case -1337936983:
                threads = str.equals("threads");
                break;
            case 28903346:
                instagram = str.equals("instagram");
                break;
            case 497130182:
                if (str.equals("facebook")) {
                    return new FieldGroup("facebook", "fb_user_id", "name", "profile_pic_url", true, false, false, false,
                            false);
                }
                return null;
            case 539921698:
                threads = str.equals("threads_messages");
                break;
            case 1600049338:
                if (str.equals("meta_business")) {
                    String pictureField = StringTable4.getString(3);
                    return new FieldGroup("meta_business", "id", "label", pictureField, false, false, false, true, true);
                }
                return null;
            case 1934780818:
                if (str.equals("whatsapp")) {
                    return new FieldGroup("whatsapp", "", "", "", false, false, false, false, false);
                }
                return null;
            default:
                return null;
        }
        boolean isMain;
        boolean isMessages;
        String pictureField;
        // In either pair, the bare key sets the first boolean and the _messages key sets the next
        // three, and both use the username label. One pair keeps the id field and a literal
        // picture field; the other reads both from string tables.
        if (threads) {
            isMain = str.equals("threads");
            isMessages = str.equals("threads_messages");
            pictureField = "profile_pic_url";
        } else if (instagram) {
            isMain = str.equals("instagram");
            isMessages = str.equals("instagram_messages");
            idField = StringTable11.getString(403);
            pictureField = StringTable4.getString(3);
        } else {
            return null;
        }
        return new FieldGroup(str, idField, "username", pictureField, isMain, isMessages, isMessages, isMessages, false);
    }

    public static void filterVisibleItems(String str, AbstractCollection collectionObj, Iterator it) {
        // Exactly one element is consumed. An exhausted iterator makes next() throw
        // NoSuchElementException, and an element that isn't an ItemCollector fails the cast.
        Object next = it.next();
        ItemCollector itemCollector = (ItemCollector) next;
        Preconditions2.checkNotNullParam((Object) itemCollector, 0);
        // The wallet mode adds every item unfiltered. Any other mode drops coming-soon items and
        // private items unless the mode is custom or connected; connected mode also drops items
        // that are not CONNECTED. For example, connected mode keeps a private CONNECTED item, but
        // a null or any other mode drops it.
        if (!"wallet".equals(str)) {
            ConnectionState2 connectionState2 = itemCollector.connectionState;
            if (connectionState2 == ConnectionState2.COMING_SOON) {
                return;
            }
            if (itemCollector.isPrivate && !"custom".equals(str) && !"connected".equals(str)) {
                return;
            }
            if ("connected".equals(str) && connectionState2 != ConnectionState2.CONNECTED) {
                return;
            }
        }
        collectionObj.add(next);
    }
}

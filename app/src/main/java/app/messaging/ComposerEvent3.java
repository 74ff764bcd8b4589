package app.messaging;

import java.util.List;

/**
 * An event that the event dispatchers route by name. An event may also carry the extra keys it is
 * routed under; the events name that list in several ways, and getExtraKeys reads whichever one
 * the event gives (null when it gives none, so that the rules for its name apply).
 */
public interface ComposerEvent3 {
    String getEventName();

    default List getAttachments() { return null; }
    default List getPages() { return null; }
    default List getRelatedKeys() { return null; }
    default List getExtras() { return null; }
    default List getKeys() { return null; }
    default List getEventClassNames() { return null; }
    default String getEventClassName() { return getClass().getName(); }

    default List getExtraKeys() {
        List[] named = {getAttachments(), getPages(), getRelatedKeys(), getExtras(), getKeys(), getEventClassNames()};
        for (List keys : named) {
            if (keys != null) {
                return keys;
            }
        }
        return null;
    }
}

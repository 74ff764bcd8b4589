/*
 * Creates five named navigation triggers, each from a ContactInfo value and the matching name
 * string, plus a lookup from content type to trigger. Several content types share one trigger, and
 * the memories entry gets its own trigger that is not kept in a field. The map is finally passed
 * to MapFactory.wrap together with a DefaultValueFunction built from 46.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

import java.util.Map;

public abstract class HighlightsNavigationTriggers {
    
    public static final NavigationTrigger birthdayTrigger;
    public static final NavigationTrigger chatWithFriendsTrigger;
    public static final NavigationTrigger friendsUpdateTrigger;
    public static final NavigationTrigger localEventTrigger;
    public static final NavigationTrigger notesTrigger;
    public static final Map triggerMap;
    
    static {
        // The trigger fields must be assigned before the map is built, since the map reads them
        // and would otherwise store null.
        birthdayTrigger = NavigationTrigger.of(ContactInfo.HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_BIRTHDAY, "HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_BIRTHDAY");
        notesTrigger = NavigationTrigger.of(ContactInfo.HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_NOTE, "HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_NOTE");
        localEventTrigger = NavigationTrigger.of(ContactInfo.HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_LOCAL_EVENT, "HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_LOCAL_EVENT");
        friendsUpdateTrigger = NavigationTrigger.of(ContactInfo.HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_FRIENDS_UPDATE, "HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_FRIENDS_UPDATE");
        chatWithFriendsTrigger = NavigationTrigger.of(ContactInfo.HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_CHAT_WITH_FRIENDS, "HIGHLIGHTS_TAB_SMART_REPLY_DRAWER_CHAT_WITH_FRIENDS");
        // CLASSIC_FRIENDS_UPDATE, FRIEND_POST and LIFE_EVENT all resolve to friendsUpdateTrigger;
        // MEMORIES is keyed by its value field through Pair2.of, unlike the Pair2.pair
        // entries.
        final Map map = MapFactory2.mapOf(Pair2.pair(ContentType2.BIRTHDAY, HighlightsNavigationTriggers.birthdayTrigger), Pair2.pair(ContentType2.CLASSIC_FRIENDS_UPDATE, HighlightsNavigationTriggers.friendsUpdateTrigger), Pair2.pair(ContentType2.FRIEND_POST, HighlightsNavigationTriggers.friendsUpdateTrigger), Pair2.pair(ContentType2.LIFE_EVENT, HighlightsNavigationTriggers.friendsUpdateTrigger), Pair2.pair(ContentType2.LOCAL_EVENT, HighlightsNavigationTriggers.localEventTrigger), Pair2.pair(ContentType2.NOTES, HighlightsNavigationTriggers.notesTrigger), Pair2.pair(ContentType2.CHAT_WITH_FRIENDS, HighlightsNavigationTriggers.chatWithFriendsTrigger), Pair2.of(ContentType2.MEMORIES.value, NavigationTrigger.of(ContactInfo.MEMORIES_HIGHLIGHTS_TAB, "MEMORIES_HIGHLIGHTS_TAB")));
        triggerMap = MapFactory.wrap(map, new DefaultValueFunction(46));
    }
}

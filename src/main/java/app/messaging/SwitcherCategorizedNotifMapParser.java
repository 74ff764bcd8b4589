/*
 * Reads a JSON object of per-category notification counts into a SwitcherCategorizedNotifMap, with
 * one int field per recognized key. All nine counts start at zero, so a missing key reads as 0 and
 * unknown keys are skipped. AccountWithSwitcherInfoParser calls it for
 * switcher_category_notif_data.
 */
package app.messaging;

import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

public final class SwitcherCategorizedNotifMapParser extends BaseJsonMapper implements AsyncMapper {
    public static final SwitcherCategorizedNotifMapParser INSTANCE = new SwitcherCategorizedNotifMapParser(0);

    public SwitcherCategorizedNotifMapParser() {}

    @Override
    public Object map(JsonTokenReader parser) {
        Checks.checkArgNotNull(parser, 0);
        SwitcherCategorizedNotifMap switcherCategorizedNotifMap = new SwitcherCategorizedNotifMap(0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Anything other than an object is skipped and returned to the caller as null.
        if (parser.currentToken() != JsonTokenType.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            switch (JsonReadUtils.readFieldName(parser)) {
                // Every count is read with getIntValue, so each key should hold a number that fits
                // in an int. Key order does not matter, because each key writes its own field, and
                // a repeated key keeps the last value.
                case "friend_requests":
                    switcherCategorizedNotifMap.friendRequests = parser.getIntValue();
                    break;
                case "birthday_reminders":
                    switcherCategorizedNotifMap.birthdayReminders = parser.getIntValue();
                    break;
                case "reactions":
                    switcherCategorizedNotifMap.reactions = parser.getIntValue();
                    break;
                case "follows":
                    switcherCategorizedNotifMap.follows = parser.getIntValue();
                    break;
                case "comments":
                    switcherCategorizedNotifMap.comments = parser.getIntValue();
                    break;
                case "group_updates":
                    switcherCategorizedNotifMap.groupUpdates = parser.getIntValue();
                    break;
                case "chats":
                    switcherCategorizedNotifMap.chats = parser.getIntValue();
                    break;
                case "likes":
                    switcherCategorizedNotifMap.likes = parser.getIntValue();
                    break;
                case "friend_updates":
                    switcherCategorizedNotifMap.friendUpdates = parser.getIntValue();
                    break;
                default:
                    break;
            }
            // Passes over any nested value, such as an object under an unknown key, before the
            // next field name is read.
            parser.skipChildren();
        }
        return switcherCategorizedNotifMap;
    }

    public SwitcherCategorizedNotifMapParser(int i) {}
}

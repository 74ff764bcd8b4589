/*
 * Reads one JSON object describing a single switcher account into an FxCalAccountWithSwitcherInfo.
 * It starts from an instance whose strings are empty, counts zero, flags false and category map
 * all zeros. SwitcherInfoParser calls it once per element of its accounts array, and it passes the
 * nested category counts to SwitcherCategorizedNotifMapParser on the same reader. Each recognized
 * key overwrites one field, unrecognized keys are skipped, and input that is not an object yields
 * null.
 */
package app.messaging;

import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

public final class AccountWithSwitcherInfoParser extends BaseJsonMapper implements AsyncMapper {
    /**
     * Shared instance that SwitcherInfoParser uses for every account element.
     */
    public static final AccountWithSwitcherInfoParser INSTANCE = new AccountWithSwitcherInfoParser(0);

    public AccountWithSwitcherInfoParser() {}

    @Override
    public Object map(JsonTokenReader parser) {
        Checks.checkArgNotNull(parser, 0);
        // Default category map with all nine counts at zero. It stays in place when
        // switcher_category_notif_data is absent.
        SwitcherCategorizedNotifMap emptyNotifMap = new SwitcherCategorizedNotifMap(0, 0, 0, 0, 0, 0, 0, 0, 0);
        FxCalAccountWithSwitcherInfo accountInfo = new FxCalAccountWithSwitcherInfo("", "", "", "", "", "", "", "", "", "",
                emptyNotifMap, 0, 0, 0, 0, false, false, false);
        // A value that is not an object, JSON null included, is skipped and returned as null. The
        // accounts loop in SwitcherInfoParser then drops it.
        if (parser.currentToken() != JsonTokenType.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            switch (JsonReadUtils.readFieldName(parser)) {
                case "is_excluded_from_shared_filtering":
                    accountInfo.isExcludedFromSharedFiltering = parser.getBooleanValue();
                    break;
                case "ig_l28":
                    accountInfo.igL28 = parser.getIntValue();
                    break;
                case "is_ig_ai_profile":
                    accountInfo.isIgAiProfile = parser.getBooleanValue();
                    break;
                case "badge_count":
                    accountInfo.badgeCount = parser.getIntValue();
                    break;
                // Optional text keys keep their empty-string default when the JSON value is null,
                // so a null username reads as "" rather than null. The same holds for every other
                // optional text field below except account_type.
                case "username": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.username = text;
                    }
                    break;
                }
                case "obfuscated_id": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.obfuscatedId = text;
                    }
                    break;
                }
                case "unfiltered_badge_count":
                    accountInfo.unfilteredBadgeCount = parser.getIntValue();
                    break;
                case "threads_badge_count":
                    accountInfo.threadsBadgeCount = parser.getIntValue();
                    break;
                case "unpacked_notifications": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.unpackedNotifications = text;
                    }
                    break;
                }
                case "profile_picture_url": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.profilePictureUrl = text;
                    }
                    break;
                }
                // A JSON null sets the map to null, after checkParsed, instead of keeping the
                // zeroed default. Any other value goes to the category parser, which returns null
                // for input that is not an object.
                case "switcher_category_notif_data": {
                    SwitcherCategorizedNotifMap switcherCategorizedNotifMap;
                    if (parser.currentToken() == JsonTokenType.VALUE_NULL) {
                        switcherCategorizedNotifMap = null;
                    } else {
                        switcherCategorizedNotifMap = (SwitcherCategorizedNotifMap) SwitcherCategorizedNotifMapParser.INSTANCE.parse(parser);
                    }
                    JsonReadUtils.checkParsed(switcherCategorizedNotifMap);
                    accountInfo.switcherCategoryNotifData = switcherCategorizedNotifMap;
                    break;
                }
                case "account_name": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.accountName = text;
                    }
                    break;
                }
                // account_type is the one text field where null is not ignored. It is passed to
                // checkParsed and, if that returns normally, replaces the empty default.
                case "account_type": {
                    String text = JsonReadUtils.readNullableText(parser);
                    JsonReadUtils.checkParsed(text);
                    accountInfo.accountType = text;
                    break;
                }
                case "link_state": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.linkState = text;
                    }
                    break;
                }
                case "ig_days_since_last_active":
                    accountInfo.igDaysSinceLastActive = parser.getIntValue();
                    break;
                case "threads_user_igid": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.threadsUserIgid = text;
                    }
                    break;
                }
                case "has_threads_account":
                    accountInfo.hasThreadsAccount = parser.getBooleanValue();
                    break;
                case "threads_profile_picture_url": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.threadsProfilePictureUrl = text;
                    }
                    break;
                }
                case "current_account_status": {
                    String text = JsonReadUtils.readNullableText(parser);
                    if (text != null) {
                        accountInfo.currentAccountStatus = text;
                    }
                    break;
                }
                default:
                    break;
            }
            // Skips whatever part of the current value was left unread, so unknown nested objects
            // or arrays do not upset the field loop.
            parser.skipChildren();
        }
        return accountInfo;
    }

    public AccountWithSwitcherInfoParser(int i) {}
}

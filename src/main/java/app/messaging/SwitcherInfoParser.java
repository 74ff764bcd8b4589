/*
 * Reads one JSON object of account-switcher linkage data into an
 * FxCalAccountLinkageInfoForSwitcher. It starts from a fully defaulted instance and overwrites
 * only the fields whose keys appear. Each element under "accounts" goes to the shared
 * AccountWithSwitcherInfoParser, which hands its nested category counts to
 * SwitcherCategorizedNotifMapParser, so all three parsers walk one token stream in a single
 * forward pass. Enum fields that arrive as strings are matched against their ENTRIES, and text
 * that matches nothing gets a fallback constant. The caller must leave the reader on the value to
 * be parsed before calling map.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;

import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher;

public final class SwitcherInfoParser extends BaseJsonMapper implements AsyncMapper {
    /**
     * Shared instance that callers use instead of building a parser per call. It is made through
     * the int constructor, which sets nothing, just like the no-argument one.
     */
    public static final SwitcherInfoParser INSTANCE = new SwitcherInfoParser(0);

    public SwitcherInfoParser() {}

    @Override
    public Object map(JsonTokenReader parser) {
        Checks.checkArgNotNull(parser, 0);
        FxCalAccountLinkageInfoForSwitcher.Companion companion = FxCalAccountLinkageInfoForSwitcher.Companion;
        EmptyList emptyAccounts = EmptyList.INSTANCE;
        // These are the defaults for every key that may be missing: an empty string, an empty
        // account list, UNSET source and error codes, UNKNOWN outcome and trigger, zero counts and
        // zero longs. Two time fields are stamped from the clock, and because they come from
        // separate calls they can differ by a millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        LinkageSource defaultSource = LinkageSource.UNSET;
        long currentTimeMillis2 = System.currentTimeMillis();
        BadgeCountOutcome defaultOutcome = BadgeCountOutcome.UNKNOWN;
        BadgeCountTrigger defaultTrigger = BadgeCountTrigger.UNKNOWN;
        BadgeCountErrorCode defaultErrorCode = BadgeCountErrorCode.UNSET;
        BadgeCountErrorSubCode defaultErrorSubCode = BadgeCountErrorSubCode.UNSET;
        FxCalAccountLinkageInfoForSwitcher switcherInfo = new FxCalAccountLinkageInfoForSwitcher("", emptyAccounts,
                defaultSource, defaultErrorCode, defaultErrorSubCode, defaultOutcome, defaultTrigger, 0, 0,
                currentTimeMillis, currentTimeMillis2, 0L, 0L);
        // Anything other than an object, a JSON null included, returns null. skipChildren runs
        // first so that an array or object value is passed over and the caller's stream stays in
        // step.
        if (parser.currentToken() != JsonTokenType.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // The loop reads field by field until the closing brace. Every case below reads
        // currentToken or a value getter right away, so readFieldName is relied on to leave the
        // reader on the field's value.
        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonReadUtils.readFieldName(parser);
            switch (fieldName) {
                // If accounts holds anything but an array, such as null, list stays null. That
                // null is passed to checkParsed before it replaces the empty default.
                case "accounts": {
                    ArrayList list = null;
                    if (parser.currentToken() == JsonTokenType.START_ARRAY) {
                        list = CollectionFactory.newArrayList();
                        while (parser.nextToken() != JsonTokenType.END_ARRAY) {
                            // Null array elements are skipped, and an element for which the
                            // account parser returns null is dropped. For example, [null, {}]
                            // yields a one-item list.
                            if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                                Object account = AccountWithSwitcherInfoParser.INSTANCE.parse(parser);
                                if (account != null) {
                                    list.add(account);
                                }
                            }
                        }
                    }
                    JsonReadUtils.checkParsed(list);
                    switcherInfo.accounts = list;
                    break;
                }
                case "whatsapp_badge_count_fetch_count":
                    switcherInfo.whatsappBadgeCountFetchCount = parser.getIntValue();
                    break;
                case "whatsapp_badge_count_last_attempt_time_ms":
                    switcherInfo.whatsappBadgeCountLastAttemptTimeMs = parser.getLongValue();
                    break;
                // The text goes through LinkageSource.valueOf, so it must match a constant name
                // exactly. Unlike the badge-count enums below there is no fallback, and a JSON
                // null reaches checkParsed as null.
                case "data_source": {
                    String text = JsonReadUtils.readNullableText(parser);
                    LinkageSource linkageSource = null;
                    if (text != null) {
                        linkageSource = LinkageSource.valueOf(text);
                    }
                    JsonReadUtils.checkParsed(linkageSource);
                    switcherInfo.dataSource = linkageSource;
                    break;
                }
                case "whatsapp_badge_count_last_outcome_time_ms":
                    switcherInfo.whatsappBadgeCountLastOutcomeTimeMs = parser.getLongValue();
                    break;
                // Outcome, trigger, error code and sub-code all follow one pattern: take the first
                // ENTRIES constant that AppUtils.matchesValue accepts for the text, or else a
                // fallback. Outcome falls back to UNKNOWN, which is also its starting default, so
                // an absent key and unrecognized text end up the same.
                case "whatsapp_badge_count_last_outcome": {
                    String text = JsonReadUtils.readNullableText(parser);
                    BadgeCountOutcome outcome = null;
                    if (text != null) {
                        Iterator it = BadgeCountOutcome.ENTRIES.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (AppUtils.matchesValue((BadgeCountOutcome) next, text)) {
                                outcome = (BadgeCountOutcome) next;
                                break;
                            }
                        }
                        if (outcome == null) {
                            outcome = defaultOutcome;
                        }
                    }
                    JsonReadUtils.checkParsed(outcome);
                    switcherInfo.whatsappBadgeCountLastOutcome = outcome;
                    break;
                }
                // The trigger works like the outcome: unmatched text becomes UNKNOWN, the same as
                // the default for a missing key.
                case "whatsapp_badge_count_last_trigger": {
                    String text = JsonReadUtils.readNullableText(parser);
                    BadgeCountTrigger trigger = null;
                    if (text != null) {
                        Iterator it = BadgeCountTrigger.ENTRIES.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (AppUtils.matchesValue((BadgeCountTrigger) next, text)) {
                                trigger = (BadgeCountTrigger) next;
                                break;
                            }
                        }
                        if (trigger == null) {
                            trigger = defaultTrigger;
                        }
                    }
                    JsonReadUtils.checkParsed(trigger);
                    switcherInfo.whatsappBadgeCountLastTrigger = trigger;
                    break;
                }
                // The fetch day is kept as raw text and is not parsed. A null value also goes
                // through checkParsed.
                case "whatsapp_badge_count_fetch_day": {
                    String text = JsonReadUtils.readNullableText(parser);
                    JsonReadUtils.checkParsed(text);
                    switcherInfo.whatsappBadgeCountFetchDay = text;
                    break;
                }
                case "whatsapp_badge_count_last_update_time_ms":
                    switcherInfo.whatsappBadgeCountLastUpdateTimeMs = parser.getLongValue();
                    break;
                case "whatsapp_badge_count":
                    switcherInfo.whatsappBadgeCount = parser.getIntValue();
                    break;
                case "last_update_time_ms":
                    switcherInfo.lastUpdateTimeMs = parser.getLongValue();
                    break;
                // Unrecognized error-code text maps to UNKNOWN, while an absent key keeps the
                // UNSET default, so the two cases stay apart. For example, the string "bogus"
                // gives UNKNOWN, and an object without this key gives UNSET.
                case "whatsapp_badge_count_last_error_code": {
                    String text = JsonReadUtils.readNullableText(parser);
                    BadgeCountErrorCode errorCode = null;
                    if (text != null) {
                        Iterator it = BadgeCountErrorCode.ENTRIES.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (AppUtils.matchesValue((BadgeCountErrorCode) next, text)) {
                                errorCode = (BadgeCountErrorCode) next;
                                break;
                            }
                        }
                        if (errorCode == null) {
                            errorCode = BadgeCountErrorCode.UNKNOWN;
                        }
                    }
                    JsonReadUtils.checkParsed(errorCode);
                    switcherInfo.whatsappBadgeCountLastErrorCode = errorCode;
                    break;
                }
                // The sub-code uses the same split: unmatched text gives UNKNOWN and a missing key
                // leaves UNSET.
                case "whatsapp_badge_count_last_error_sub_code": {
                    String text = JsonReadUtils.readNullableText(parser);
                    BadgeCountErrorSubCode errorSubCode = null;
                    if (text != null) {
                        Iterator it = BadgeCountErrorSubCode.ENTRIES.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (AppUtils.matchesValue((BadgeCountErrorSubCode) next, text)) {
                                errorSubCode = (BadgeCountErrorSubCode) next;
                                break;
                            }
                        }
                        if (errorSubCode == null) {
                            errorSubCode = BadgeCountErrorSubCode.UNKNOWN;
                        }
                    }
                    JsonReadUtils.checkParsed(errorSubCode);
                    switcherInfo.whatsappBadgeCountLastErrorSubCode = errorSubCode;
                    break;
                }
                // Unknown keys are ignored. Their values, scalar or nested, are passed over by the
                // skipChildren call after the switch.
                default:
                    break;
            }
            // This runs after every field, so a nested object or array left unread is skipped and
            // the next nextToken lands on a field name or the closing brace.
            parser.skipChildren();
        }
        return switcherInfo;
    }

    public SwitcherInfoParser(int i) {}
}

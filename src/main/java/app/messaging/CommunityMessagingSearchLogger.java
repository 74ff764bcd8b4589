/*
 * Holds the state of one community search session and logs its queries and result impressions.
 * Callers must set searchSessionId and groupId before logging, since every logging path returns
 * after a warning while either is null. They also call setSurface, which turns a surface kind and
 * the isPrivate flag into the logged surface code. logSearchQuery records the result id it logs in
 * impressionIds, and later impressions of that id are marked impression_selected; on surfaces 3
 * and 4 the first such impression clears the list. logSearchResults and logPositionedResults both
 * feed logSearchResultImpression, one call per item.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommunityMessagingSearchLogger {
    public String groupName;
    public Long groupId;
    public Long threadId;
    public String searchSessionId;
    /**
     * Read only when setSurface runs, so it must be set first; changing it later leaves surface
     * unchanged.
     */
    public boolean isPrivate;
    /**
     * Integer.MIN_VALUE means unset and is logged as a null surface.
     */
    public int surface = Integer.MIN_VALUE;
    /**
     * The raw kind last given to setSurface; getSuggestedGroupName reads it.
     */
    public Integer surfaceKind = LazyMode.MODE_DEFAULT;
    /**
     * Result ids passed to logSearchQuery, kept in call order and with duplicates. Impression
     * logging reads this list and may clear it.
     */
    public final ArrayList impressionIds = CollectionFactory.newArrayList();

    /**
     * Maps a surface kind to the logged surface code, choosing a private or public code where they
     * differ. Kind 0 gives 2 when public or 5 when private; kinds 1, 2 and 5 give 1 or 6; kind 6
     * gives 7 or 6; kinds 3 and 4 map to themselves. Any other kind throws the exception that
     * CoroutineUtils.createException returns.
     */
    public static final int mapSurface(CommunityMessagingSearchLogger communityMessagingSearchLogger, Integer num) {
        boolean z = communityMessagingSearchLogger.isPrivate;
        switch (num.intValue()) {
            case 0:
                return z ? 5 : 2;
            case 1:
                return !z ? 1 : 6;
            case 2:
            case 5:
                return z ? 6 : 1;
            case 3:
                return 3;
            case 4:
                return 4;
            case 6:
                return !z ? 7 : 6;
            default:
                throw CoroutineUtils.createException();
        }
    }

    /**
     * Compares by identity against the SectionType constants. Null or any other section gives
     * Integer.MIN_VALUE, which callers log as a null ui_section.
     */
    public static final int mapUiSection(RowCallbackTarget section) {
        if (section == SectionType.SECTION_1) {
            return 1;
        }
        if (section == SectionType.SECTION_2) {
            return 2;
        }
        if (section == SectionType.SECTION_3) {
            return 3;
        }
        if (section == SectionType.SECTION_4) {
            return 4;
        }
        if (section == SectionType.SECTION_7) {
            return 7;
        }
        if (section == SectionType.SECTION_5) {
            return 5;
        }
        if (section == SectionType.SECTION_6) {
            return 6;
        }
        return section == SectionType.SECTION_8 ? 8 : Integer.MIN_VALUE;
    }

    public static final String getSuggestedGroupName(CommunityMessagingSearchLogger communityMessagingSearchLogger) {
        // Unboxes surfaceKind, so it must not be null. Kinds 5 and 2 give a fixed label, kind 1
        // gives groupName passed through toLowerRoot (or null when no group name is set), and
        // every other kind gives null.
        int intValue = communityMessagingSearchLogger.surfaceKind.intValue();
        if (intValue == 5 || intValue == 2) {
            return "your_facebook_friends";
        }
        if (intValue != 1) {
            return null;
        }
        String str = communityMessagingSearchLogger.groupName;
        if (str == null) {
            return null;
        }
        return MessagingHelpers2.toLowerRoot(str);
    }

    public static void addGroupAndThreadIds(AnalyticsEvent2 analyticsEvent, CommunityMessagingSearchLogger communityMessagingSearchLogger) {
        analyticsEvent.putLong("group_id", communityMessagingSearchLogger.groupId);
        analyticsEvent.putLong("thread_id", communityMessagingSearchLogger.threadId);
    }

    private final void logSearchResultImpression(FbUserSession fbUserSession, RowCallbackTarget section, String str, String str2, int i, int i2, boolean z) {
        // Logging needs both ids; without them the impression is dropped with a warning and
        // impressionIds is left untouched.
        if (this.searchSessionId == null || this.groupId == null) {
            Logger4.warn("CommunityMessagingSearchSpecificLogger", "searchSessionId or groupId was not initialized!");
            return;
        }
        ArrayList arrayList = this.impressionIds;
        boolean z2 = false;
        // Computed before sending and reused afterwards, so the selected flag and the clearing
        // below agree even when the event is unsampled.
        boolean contains = arrayList.contains(str);
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).newEvent(StringTable11.getString(2667));
        if (newEvent.isSampled()) {
            String str4 = this.searchSessionId;
            if (str4 != null) {
                newEvent.putString("search_session_id", str4);
                addGroupAndThreadIds(newEvent, this);
                int i3 = this.surface;
                if (i3 != Integer.MIN_VALUE) {
                    ProviderFactory.putInt(newEvent, "surface", i3);
                } else {
                    newEvent.putString("surface", null);
                }
                newEvent.putLong("ui_section_position", CoroutineUtils.toInteger(i));
                // The result id arrives as a string and is parsed to a long for result_fbid.
                newEvent.putLong("result_fbid", ProviderFactory.parseLong(str));
                newEvent.putBoolean("impression_selected", contains);
                newEvent.putBoolean("is_clickable", DrawableFactory.wrapBoolean(z));
                newEvent.putString("search_query_string", str2);
                int mapUiSection = mapUiSection(section);
                if (mapUiSection != Integer.MIN_VALUE) {
                    ProviderFactory.putInt(newEvent, "ui_section", mapUiSection);
                } else {
                    newEvent.putString("ui_section", null);
                }
                newEvent.putLong("result_index", CoroutineUtils.toInteger(i2));
                newEvent.putString("suggested_group_name", getSuggestedGroupName(this));
                newEvent.send();
            } else {
                Preconditions2.requireNonNullField("searchSessionId");
                throw ExceptionFactory.createAndThrow();
            }
        }
        // A selected impression on surface 3 or 4 clears every recorded id. Later impressions of
        // any result then log as not selected until logSearchQuery records again; on other
        // surfaces the ids keep accumulating.
        if (contains) {
            int i4 = this.surface;
            if (i4 == 3 || i4 == 4) {
                z2 = true;
            }
            if (z2) {
                arrayList.clear();
            }
        }
    }

    /**
     * Shares the guard and most fields with impression logging, adds search_query_length, and
     * records the result id for later impressions. str2 must be non-null because its length is
     * read; the query "ab" logs length 2.
     */
    public final void logSearchQuery(FbUserSession fbUserSession, RowCallbackTarget section, String str, String str2, int i, int i2) {
        if (this.searchSessionId == null || this.groupId == null) {
            Logger4.warn("CommunityMessagingSearchSpecificLogger", "searchSessionId or groupId was not initialized!");
            return;
        }
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).newEvent(StringTable11.getString(2669));
        if (newEvent.isSampled()) {
            String str3 = this.searchSessionId;
            if (str3 != null) {
                newEvent.putString("search_session_id", str3);
                addGroupAndThreadIds(newEvent, this);
                int i3 = this.surface;
                if (i3 != Integer.MIN_VALUE) {
                    ProviderFactory.putInt(newEvent, "surface", i3);
                } else {
                    newEvent.putString("surface", null);
                }
                newEvent.putLong("ui_section_position", CoroutineUtils.toInteger(i));
                newEvent.putLong("search_query_length", CoroutineUtils.toInteger(str2.length()));
                newEvent.putLong("result_fbid", ProviderFactory.parseLong(str));
                newEvent.putString("search_query_string", str2);
                int mapUiSection = mapUiSection(section);
                if (mapUiSection != Integer.MIN_VALUE) {
                    ProviderFactory.putInt(newEvent, "ui_section", mapUiSection);
                } else {
                    newEvent.putString("ui_section", null);
                }
                newEvent.putLong("result_index", CoroutineUtils.toInteger(i2));
                newEvent.putString("suggested_group_name", getSuggestedGroupName(this));
                newEvent.send();
            } else {
                Preconditions2.requireNonNullField("searchSessionId");
                throw ExceptionFactory.createAndThrow();
            }
        }
        // Runs whether or not the event was sampled, as long as both ids were set.
        this.impressionIds.add(str);
    }

    /**
     * Each item supplies its own section, id, indices and clickable flag, while the query string
     * str is the same for all. Items are logged in list order, and the list must be non-null.
     */
    public final void logSearchResults(FbUserSession fbUserSession, String str, List list) {
        Preconditions2.checkNotNull(list);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            SearchResultLogItem searchResultLogItem = (SearchResultLogItem) it.next();
            String str2 = searchResultLogItem.resultFbid;
            int i = searchResultLogItem.rankSectionIndex;
            int i2 = searchResultLogItem.resultIndex;
            boolean z = searchResultLogItem.isDisabledOrBlocked;
            logSearchResultImpression(fbUserSession, searchResultLogItem.rankSection, str2, str, i, i2, z);
        }
    }

    /**
     * Logs ids that carry only a position: element k gets position i + k as both
     * ui_section_position and result_index, with no section, an empty query and is_clickable
     * false. With i = 10 and ["a", "b"], "a" is logged at 10 and "b" at 11.
     */
    public final void logPositionedResults(FbUserSession fbUserSession, List list, int i) {
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            int i4 = i + i2;
            logSearchResultImpression(fbUserSession, null, (String) obj, "", i4, i4, false);
            i2 = i3;
        }
    }

    /**
     * The mapping runs before surfaceKind is stored, so an unknown kind throws and leaves both
     * fields as they were.
     */
    public final void setSurface(Integer num) {
        Preconditions2.requireNonNull(num);
        this.surface = mapSurface(this, num);
        this.surfaceKind = num;
    }
}

/*
 * Builds a thread summary from a cue, and finds the single row without a set flag in a result
 * list. buildCueSummary returns null unless the cue is valid and all three enabling suppliers
 * return true. It then fills a ComposerThreadInfo with cleaned-up text, a parsed-or-dropped link
 * and the owner id as a string, and wraps it with one placeholder suggestion item.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ThreadSummaryFactory {
    public static final ThreadSummary buildCueSummary(Cue cue, String sourceId, String fallbackTitle, Function0 isFeatureEnabled, Function0 isSurfaceEnabled,
            Function0 isCueTypeEnabled) {
        // isFeatureEnabled is checked first; the surface and cue-type suppliers are invoked only
        // after the title has been chosen.
        if (cue.isValid() && RuntimeHelpers.invokeBoolean(isFeatureEnabled)) {
            ScreenType defaultScreenType = ScreenType.POST;
            String title = cue.title;
            String fallback = fallbackTitle;
            // Title order: the cue's title if non-empty, else fallbackTitle, else the cue's
            // fallback text if not blank, else an empty string; a title of only spaces is kept as
            // is.
            if (title == null || title.length() <= 0) {
                if (fallbackTitle == null) {
                    title = cue.fallbackText;
                    if (title == null || StringHelpers.isBlank(title)) {
                        title = "";
                    }
                } else {
                    title = fallback;
                }
            }
            if (RuntimeHelpers.invokeBoolean(isSurfaceEnabled) && RuntimeHelpers.invokeBoolean(isCueTypeEnabled)) {
                // A cue with no matching screen type falls back to POST, which then drives the
                // icon and status below.
                ScreenType screenType = ScreenType.fromCue(cue);
                if (screenType == null) {
                    screenType = defaultScreenType;
                }
                SuggestionType suggestionType = SuggestionType.SOCIAL_INBOX_CUE;
                String rawType = null;
                String stateName = null;
                Integer itemKind = IntegerValues.THIRD;
                List items = Collections.singletonList(new SuggestionItem(null, null, null, suggestionType, itemKind, null, null, "", null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 0L));
                IconType iconType = ScreenTypeMapper.toIconType(screenType);
                SummaryStatus status = ScreenTypeMapper.toSummaryStatus(screenType);
                String validLink = null;
                String cueId = cue.getCueId();
                String canonicalId = cue.canonicalId;
                // An empty or missing canonical id falls back to the cue id.
                if (canonicalId == null || canonicalId.length() <= 0) {
                    canonicalId = cueId;
                }
                String description = cue.description;
                // rawDescription keeps the cue's own description, before the fallback text
                // replaces it.
                String rawDescription = description;
                // A description that only repeats the title is left out.
                if ((description == null || description.length() <= 0) && (description = cue.fallbackText) == null || (description.length() <= 0 || description.equals(title))) {
                    description = null;
                }
                String snippet = cue.snippet;
                if (snippet == null || StringHelpers.isBlank(snippet)) {
                    snippet = cue.fallbackText;
                    if (snippet == null || StringHelpers.isBlank(snippet)) {
                        snippet = null;
                    }
                }
                String category = cue.category;
                String typeValue = cue.type.rawValue;
                // An empty raw type leaves rawType null.
                if (typeValue.length() > 0) {
                    rawType = typeValue;
                }
                Number ownerId = cue.ownerId;
                Uri uri = null;
                long ownerIdValue;
                String ownerIdString;
                // Owner ids of zero or below are dropped rather than turned into strings.
                if (ownerId != null && (ownerIdValue = ownerId.longValue()) > 0L) {
                    ownerIdString = String.valueOf(ownerIdValue);
                } else {
                    ownerIdString = null;
                }
                String trackingData = cue.trackingData;
                Double score = cue.score;
                CueState state = cue.state;
                if (state != null) {
                    stateName = state.name();
                }
                String link = cue.link;
                if (link != null && !StringHelpers.isBlank(link)) {
                    try {
                        // validLink is set only when parsing produced a URI, so a blank or
                        // unparsable link leaves it null.
                        uri = UriParser.parse(link);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                        // A link that cannot be parsed is left out.
                    }
                    if (uri != null) {
                        validLink = link;
                    }
                }
                String imageUrl = cue.imageUrl;
                String primaryAction = cue.primaryAction;
                String secondaryAction = cue.secondaryAction;
                ComposerThreadInfo threadInfo = new ComposerThreadInfo(null, score, cueId, title, description, null, validLink, null, fallbackTitle, imageUrl, null, cueId,
                        canonicalId, sourceId, rawDescription, primaryAction, secondaryAction, category, rawType, ownerIdString, trackingData, stateName, snippet, null, false);
                return new ThreadSummary(iconType, status, threadInfo, title, null, items, 0L);
            }
        }
        return null;
    }

    @NeverInline
    public static final Integer findSoleUnsetColumnIndex(StringListProvider provider) {
        ResultSetList list = (ResultSetList) provider;
        int count = CommonHelpers.getRowCount(list);
        Integer found = null;
        for (int i = 0; i < count; i++) {
            if (!list.resultSet.getBoolean(i, 27)) {
                if (found != null) {
                    return null;
                }
                found = i;
            }
        }
        return found;
    }
}

/*
 * Builds the CitationItem list for a ConversationItem from the first source that yields any
 * entries. It tries citation placeholder entries of the delta transcript first, then the item's
 * HatchCitation list, then citation lines matched in the item text. extractDomain supplies a
 * domain wherever a source gives only a URL. Absent favicon and title values are kept as null.
 */
package app.messaging;

import android.net.Uri;

import com.meta.hatch.model.HatchCitation;
import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchPlaceholderEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

import X._1kv;
import X._1kw;
import X._1ne;
import X._2wq;
import kotlin.collections.EmptyList;
import kotlin.text.RegexOption;

public abstract class CitationUtilsKt {

    public static final _2wq citationPattern = AlphaMath.compile(
            "^\\s*-\\s*\\[([^]]+)]\\(([^)]+)\\)\\s*\\[([a-zA-Z0-9]{3,6})]",
            RegexOption.MULTILINE);

    public static final String extractDomain(String url) {
        Uri uri = null;
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
            // Unparseable URLs fall back to the raw string
        }
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                String domain = StringUtils.withoutWww("www.", host);
                if (domain != null) {
                    return domain;
                }
            }
        }
        return url;
    }

    public static final List getCitations(ConversationItem item) {
        HatchDeltaTranscript transcript = item.deltaTranscript;
        Map placeholders;
        Collection entries;
        List result;
        // A null transcript, placeholder map or value collection yields the empty list, which
        // sends control to the next source.
        if (transcript != null && (placeholders = transcript.placeholders) != null
                && (entries = placeholders.values()) != null) {
            ArrayList citationEntries = CollectionFactory.newArrayList();
            // Entries are collected when ComposeShortcuts.addIfEquals accepts their payload
            // against "citation", in the order of the map's values.
            for (Object entry : entries) {
                ComposeShortcuts.addIfEquals(((HatchPlaceholderEntry) entry).payload, entry, "citation",
                        citationEntries);
            }
            ArrayList items = CollectionFactory.newArrayList();
            result = items;
            Iterator iterator = citationEntries.iterator();
            while (iterator.hasNext()) {
                Map attributes = ((HatchPlaceholderEntry) iterator.next()).attributes;
                String permalink = CollectionFactory.getStringValue("permalink", attributes);
                // An entry is dropped unless its permalink is non-empty. A missing domain is then
                // derived from the permalink, and empty favicon or title strings become null.
                if (permalink != null && permalink.length() > 0) {
                    String domain = CollectionFactory.getStringValue("domain", attributes);
                    if (domain == null || domain.length() <= 0) {
                        domain = extractDomain(permalink);
                    }
                    String faviconUrl = CollectionFactory.getStringValue("favicon_url", attributes);
                    if (faviconUrl == null || faviconUrl.length() <= 0) {
                        faviconUrl = null;
                    }
                    String title = CollectionFactory.getStringValue("title", attributes);
                    if (title == null || title.length() <= 0) {
                        title = null;
                    }
                    CitationItem citation = new CitationItem();
                    citation.domain = domain;
                    citation.permalink = permalink;
                    citation.faviconUrl = faviconUrl;
                    citation.title = title;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(citation);
                }
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        // Placeholders that exist but hold no usable citation also leave result empty, so the next
        // source is tried.
        if (!result.isEmpty()) {
            return result;
        }
        List citations = item.citations;
        // A HatchCitation gives only a url, so its domain comes from extractDomain and favicon and
        // title stay null.
        if (!citations.isEmpty()) {
            ArrayList items = CollectionUtils.newArrayListFor(citations);
            for (HatchCitation hatchCitation : (List<HatchCitation>) citations) {
                String url = hatchCitation.url;
                String domain = extractDomain(url);
                CitationItem citation = new CitationItem();
                citation.domain = domain;
                citation.permalink = url;
                citation.faviconUrl = null;
                citation.title = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                items.add(citation);
            }
            return items;
        }
        // Fall back to citations written as markdown links in the text
        _2wq pattern = citationPattern;
        // item.text and citationPattern go to _2wq.A00. Its result, paired with
        // IndexedLambdas.create(47) in a _1kv, is handed to _1kw.A08, whose list is returned.
        _1ne matches = _2wq.A00(item.text, pattern);
        IndexedLambdas toCitation = IndexedLambdas.create(47);
        return _1kw.A08(new _1kv(toCitation, matches));
    }
}

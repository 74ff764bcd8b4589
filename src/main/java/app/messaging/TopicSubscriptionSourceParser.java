/*
 * Parses a JSON string of parallel arrays into a list of DigestSource entries. Two arrays found
 * under table keys are required. The optional references_subtitle and references_favicon_url
 * arrays supply the subtitle and favicon at the same index. Empty input, a missing required array,
 * or any exception yields an empty list.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class TopicSubscriptionSourceParser {
    public static final List parseSources(String str) {
        DigestSource digestSource;
        if (str == null || str.length() == 0) {
            return EmptyList2.INSTANCE;
        }
        try {
            JSONObject parseJsonObject = CoroutineUtils.parseJsonObject(str);
            JSONArray optJSONArray = parseJsonObject.optJSONArray(StringTable2.lookupString(170));
            if (optJSONArray == null) {
                return EmptyList2.INSTANCE;
            }
            JSONArray optJSONArray2 = parseJsonObject.optJSONArray(StringTable2.lookupString(172));
            if (optJSONArray2 == null) {
                return EmptyList2.INSTANCE;
            }
            JSONArray optJSONArray3 = parseJsonObject.optJSONArray("references_subtitle");
            JSONArray optJSONArray4 = parseJsonObject.optJSONArray("references_favicon_url");
            // Only indices present in both required arrays are read. For example, lengths 5 and 3
            // give indices 0 to 2, and the extra entries are ignored.
            IntRange indices = MathUtils.indicesOf(Math.min(optJSONArray.length(), optJSONArray2.length()));
            ArrayList newArrayList = CollectionFactory.newArrayList();
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int nextInt = CoroutineUtils.nextInt(it);
                String optString = optJSONArray.optString(nextInt, "");
                String str2 = null;
                boolean z = true;
                // A primary value that is blank after trimming, or that is the literal text null
                // (as org.json returns for JSON null), is treated as missing.
                if (ResultWrapper.trimmedLength(optString) <= 0) {
                    z = false;
                }
                if (!z || optString.equals("null")) {
                    optString = null;
                }
                String optString2 = optJSONArray2.optString(nextInt, "");
                if (!(ResultWrapper.trimmedLength(optString2) > 0 && !optString2.equals("null"))) {
                    optString2 = null;
                }
                // An index missing either required value is skipped entirely rather than added
                // with nulls.
                if (optString == null || optString2 == null) {
                    digestSource = null;
                } else {
                    String str3 = null;
                    // Optional fields are checked by length without trimming, so whitespace-only
                    // subtitles or favicon URLs are kept.
                    if (optJSONArray3 != null) {
                        String optString3 = optJSONArray3.optString(nextInt);
                        if (!(optString3 == null || optString3.length() <= 0 || optString3.equals("null"))) {
                            str3 = optString3;
                        }
                    }
                    if (optJSONArray4 != null) {
                        String optString4 = optJSONArray4.optString(nextInt);
                        if (!(optString4 == null || optString4.length() <= 0 || optString4.equals("null"))) {
                            str2 = optString4;
                        }
                    }
                    DigestSource digestSource2 = new DigestSource();
                    digestSource2.primaryValue = optString;
                    digestSource2.secondaryValue = optString2;
                    digestSource2.subtitle = str3;
                    digestSource2.faviconUrl = str2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    digestSource = digestSource2;
                }
                if (digestSource != null) {
                    newArrayList.add(digestSource);
                }
            }
            return newArrayList;
        } catch (Exception e) {
            Logger4.logError("TopicSubscriptionSourceUtils", "Failed to parse sources JSON", e);
            return EmptyList2.INSTANCE;
        }
    }
}

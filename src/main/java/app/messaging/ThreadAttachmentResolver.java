/*
 * Decides whether an attachment source yields a result and which URLs that result carries.
 * buildAttachmentResult rejects flagged or errored sources and derives a state from the status,
 * secondary status and error codes through mapErrorCodeToState. It then gathers candidate entries:
 * the source's two direct URLs, unless its codes say to skip them, followed by whatever
 * getFilteredEntries keeps. selectBestEntry picks one of these by order and expiry, and the first
 * of several extra URLs that passes the http(s) check becomes the result's meta URL. Every URL
 * accepted anywhere goes through sanitizeUrlForSchemes or the local-path test, and the class holds
 * no state beyond its constant scheme and code sets.
 */
package app.messaging;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ThreadAttachmentResolver {
    /**
     * The class has no instance fields, so one shared instance serves all callers.
     */
    public static final ThreadAttachmentResolver defaultInstance = new ThreadAttachmentResolver(0);
    /**
     * Status codes that make buildAttachmentResult skip the source's direct URLs.
     */
    public static final Set errorCodes = SetFactory2.setOfArray(new Integer[]{3006, 3025});
    public static final Set webSchemes = SetFactory2.setOf("http", "https");
    /**
     * The http(s) schemes plus "tam-attachment". selectBestEntry uses this set for MODE_DEFAULT
     * entries or when the caller asks for it, and webSchemes otherwise.
     */
    public static final Set attachmentSchemes = SetHelpers.plus("tam-attachment", ThreadAttachmentResolver.webSchemes);
    /**
     * Used only to vet the meta URL candidates.
     */
    public static final Set httpSchemes = SetFactory2.setOf("http", "https");

    public ThreadAttachmentResolver() {
    }

    /**
     * Input order is priority. Each entry's url is vetted against its scheme set and dropped once
     * expired. Its fallback is kept as a local path or vetted the same way, and entries left with
     * neither are discarded. The first survivor wins; if it has no fallback, it borrows the first
     * later survivor's url, or failing that that survivor's fallback. Empty input or no survivors
     * give null.
     */
    public static final AttachmentEntry selectBestEntry(List list, long nowMs, boolean useAttachmentScheme) {
        AttachmentEntry attachmentEntry;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (true) {
            String url = null;
            if (!it.hasNext()) {
                break;
            }
            AttachmentEntry attachmentEntry2 = (AttachmentEntry) it.next();
            Integer state = attachmentEntry2.state;
            Set schemes = state == LazyMode.MODE_DEFAULT || useAttachmentScheme ? attachmentSchemes : webSchemes;
            String sanitizeUrlForSchemes = sanitizeUrlForSchemes(attachmentEntry2.url, schemes);
            long j = attachmentEntry2.timestamp;
            long timestampMs = j;
            // A zero or negative timestamp means the url never expires. For example, 5000 is below
            // 10^12, so it is read as seconds and becomes 5,000,000 ms; the url is dropped if
            // nowMs is at least that.
            if (j > 0) {
                // Timestamps below 10^12 are in seconds
                if (j < 1000000000000L) {
                    timestampMs = j * 1000;
                }
                if (timestampMs <= nowMs) {
                    sanitizeUrlForSchemes = null;
                }
            }
            String str = attachmentEntry2.fallbackUrl;
            if (str != null) {
                String trimToString = MessagingHelpers2.trimToString(str);
                if (trimToString != null && trimToString.length() > 0) {
                    // A relative attachment path is kept as is unless it has "." or ".." segments
                    boolean isLocalPath = false;
                    try {
                        URI uri = new URI(trimToString);
                        String path = uri.getPath();
                        // Only a path with no scheme and no authority that starts with the
                        // string-table prefix counts, and any "." or ".." segment disqualifies it.
                        // An unparsable value also falls through to scheme vetting, which rejects
                        // it.
                        if (path != null && uri.getScheme() == null && uri.getRawAuthority() == null && path.startsWith(StringTable10.getString(29))) {
                            isLocalPath = true;
                            List splitOnChars = StringUtils.splitOnChars(path, new char[]{'/'}, 0);
                            for (Object segment : splitOnChars) {
                                if (".".equals(segment) || "..".equals(segment)) {
                                    isLocalPath = false;
                                    break;
                                }
                            }
                        }
                    } catch (URISyntaxException unused) {
                    }
                    if (!isLocalPath) {
                        trimToString = sanitizeUrlForSchemes(trimToString, schemes);
                    }
                    url = trimToString;
                }
            }
            if (sanitizeUrlForSchemes != null || url != null) {
                Preconditions2.checkNotNullValue(state);
                // state must be non-null. The kept entry stores the original timestamp, not the
                // millisecond value used for the expiry test.
                newArrayList.add(new AttachmentEntry(j, sanitizeUrlForSchemes, state, url));
            }
        }
        AttachmentEntry attachmentEntry3 = (AttachmentEntry) ListUtils.firstOrNull(newArrayList);
        if (attachmentEntry3 == null) {
            return null;
        }
        String str3 = attachmentEntry3.fallbackUrl;
        if (str3 != null) {
            return attachmentEntry3;
        }
        // Survivors A (url a1, no fallback) and B (no url, fallback b2) give A's url with b2 as
        // its fallback. If no later survivor has either URL, the fallback stays null.
        Iterator it2 = ListUtils.drop(newArrayList, 1).iterator();
        while (true) {
            if (!it2.hasNext()) {
                str3 = null;
                break;
            }
            attachmentEntry = (AttachmentEntry) it2.next();
            str3 = attachmentEntry.url;
            if (str3 != null) {
                break;
            }
            str3 = attachmentEntry.fallbackUrl;
            if (str3 != null) {
                break;
            }
        }
        Integer state = attachmentEntry3.state;
        Preconditions2.checkNotNullValue(state);
        return new AttachmentEntry(attachmentEntry3.timestamp, attachmentEntry3.url, state, str3);
    }

    /**
     * Only 2000 and 2004 (MODE_DEFAULT) and 2009 (MODE_ALT) are known. Null or any other code
     * gives null, which callers treat as no usable state.
     */
    public static final Integer mapErrorCodeToState(Integer num) {
        if (num != null) {
            int intValue = num.intValue();
            if (intValue == 2000 || intValue == 2004) {
                return LazyMode.MODE_DEFAULT;
            }
            if (intValue == 2009) {
                return LazyMode.MODE_ALT;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the value StringUtils.lastSegment finds in the URI path, but only when it contains a
     * '.'. Null, blank or unparsable input, a missing path or a segment without a dot all give
     * null.
     */
    public static final String extractFileName(String source) {
        String path;
        if (source == null) {
            return null;
        }
        String trimToString = MessagingHelpers2.trimToString(source);
        if (trimToString == null || trimToString.length() <= 0) {
            trimToString = null;
        }
        if (trimToString == null) {
            return null;
        }
        try {
            URI uri = new URI(trimToString);
            if ((path = uri.getPath()) == null) {
                return null;
            }
            String lastSegment = StringUtils.lastSegment(path, path);
            if (lastSegment != null && StringUtils.containsChar(lastSegment, '.')) {
                return lastSegment;
            }
            return null;
        } catch (URISyntaxException unused) {
            return null;
        }
    }

    public static final String sanitizeUrlForSchemes(String url, Set schemes) {
        if (url == null) {
            return null;
        }
        String trimToString = MessagingHelpers2.trimToString(url);
        if (trimToString == null || trimToString.length() <= 0) {
            trimToString = null;
        }
        if (trimToString == null) {
            return null;
        }
        try {
            URI uri = new URI(trimToString);
            String scheme = uri.getScheme();
            if (scheme != null) {
                scheme = MessagingHelpers2.toLowerRoot(scheme);
            }
            if (ListUtils.containsItem(schemes, scheme)) {
                String host = uri.getHost();
                if (host == null || host.length() == 0 || uri.getUserInfo() != null) {
                    return null;
                }
                return trimToString;
            }
            return null;
        } catch (URISyntaxException unused) {
            return null;
        }
    }

    /**
     * Ungated sources pass their entries through unchanged. Gated sources keep entries only when
     * allowReplacement is set, statusCode is 3006 and errorCode maps to a state. In that case only
     * MODE_DEFAULT entries that have not yet expired survive; every other gated case gives an
     * empty list.
     */
    public static final List getFilteredEntries(AttachmentSource source, long nowMs, boolean allowReplacement) {
        if (!source.isGated) {
            return source.entries;
        }
        if (allowReplacement) {
            Number number = source.statusCode;
            if (number != null && number.intValue() == 3006 && mapErrorCodeToState(source.errorCode) != null) {
                List<AttachmentEntry> list = source.entries;
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (AttachmentEntry attachmentEntry : list) {
                    long j = attachmentEntry.timestamp;
                    // Here only values below 10^10 are taken as seconds, so 5000 becomes 5,000,000
                    // ms, and the stored entry keeps the converted value.
                    if (j > 0 && j < 10000000000L) {
                        j *= 1000;
                    }
                    Integer state = attachmentEntry.state;
                    Preconditions2.checkNotNullValue(state);
                    AttachmentEntry attachmentEntry2 = new AttachmentEntry(j, attachmentEntry.url, state, attachmentEntry.fallbackUrl);
                    if (state == LazyMode.MODE_DEFAULT && j > nowMs) {
                        newArrayList.add(attachmentEntry2);
                    }
                }
                return newArrayList;
            }
        }
        return EmptyList.INSTANCE;
    }

    public final AttachmentResult buildAttachmentResult(AttachmentSource source, long nowMs, boolean useAttachmentScheme, boolean isGated, boolean isEncrypted, boolean preferAttachmentScheme) {
        // Any of these flags, or error code 3025 below, rules the source out before any URL is
        // looked at.
        if (source.isBlocked || source.isArchived || source.isHidden || source.isLocked) {
            return null;
        }
        Integer errorCode = source.errorCode;
        if (errorCode != null && errorCode.intValue() == 3025) {
            return null;
        }
        String str = source.sourceUrl;
        if (str != null) {
            String trimToString = MessagingHelpers2.trimToString(str);
            // The trimmed source URL must be non-blank; it becomes the result's source.
            if (trimToString != null && trimToString.length() > 0) {
                List filteredEntries = getFilteredEntries(source, nowMs, preferAttachmentScheme);
                boolean z = true;
                // For a gated source, z records whether its filtered entries yield any selectable
                // entry; ungated sources always count. When z is false, the error code and both
                // extra URLs are ignored.
                if (source.isGated) {
                    AttachmentEntry selectBestEntry = selectBestEntry(filteredEntries, nowMs, false);
                    z = false;
                    if (selectBestEntry != null) {
                        z = true;
                    }
                }
                Integer num = source.errorCode;
                if (!z) {
                    num = null;
                }
                Integer num2 = source.statusCode;
                // Example: statusCode 2009 with errorCode 2000 and z true gives MODE_DEFAULT
                // through the override below.
                Integer mapErrorCodeToState = mapErrorCodeToState(num2);
                if (mapErrorCodeToState != null) {
                    // The error code's state, when known, takes over the status code's
                    Integer errorState = mapErrorCodeToState(num);
                    if (errorState != null) {
                        mapErrorCodeToState = errorState;
                    }
                } else {
                    Integer state;
                    // Any other status code is accepted only when it is 3025 and the error code
                    // maps to MODE_DEFAULT. A null or 3006 status falls back to the secondary
                    // status code, or else to the error code, which then needs z. Status 3006 with
                    // no secondary code, error 2004 and z true gives MODE_DEFAULT.
                    if (num2 != null && num2.intValue() != 3006) {
                        if (num2.intValue() != 3025 || (state = mapErrorCodeToState(num)) == null || state != LazyMode.MODE_DEFAULT) {
                            return null;
                        }
                    } else {
                        Integer num3 = source.secondaryStatusCode;
                        if (num3 != null) {
                            state = mapErrorCodeToState(num3);
                        } else {
                            Integer num4 = source.errorCode;
                            if (num4 == null) {
                                return null;
                            }
                            state = mapErrorCodeToState(num4);
                            if (!z) {
                                return null;
                            }
                        }
                    }
                    if (state == null) {
                        return null;
                    }
                    mapErrorCodeToState = state;
                }
                // By now the state is MODE_DEFAULT or MODE_ALT. MODE_DEFAULT goes on only with
                // useAttachmentScheme, and MODE_ALT only with isGated.
                if (mapErrorCodeToState != LazyMode.MODE_DEFAULT || useAttachmentScheme) {
                    if (mapErrorCodeToState != LazyMode.MODE_ALT || isGated) {
                        Set set = errorCodes;
                        Integer num5 = source.statusCode;
                        boolean skipDirectEntries = true;
                        // Direct URLs are skipped when statusCode is 3006 or 3025. They are also
                        // skipped when statusCode is null and either a secondary status code is
                        // set or the source is pending with no error code.
                        if (!ListUtils.containsItem(set, num5) && (num5 != null || (source.secondaryStatusCode == null && (source.errorCode != null || !source.isPending)))) {
                            skipDirectEntries = false;
                        }
                        Iterable newArrayList;
                        if (skipDirectEntries) {
                            Number statusCode = source.statusCode;
                            // Without direct entries the source still goes on when its status is
                            // 3025, or when z holds and the original error code maps to a state.
                            if ((statusCode == null || statusCode.intValue() != 3025) && (!z || mapErrorCodeToState(errorCode) == null)) {
                                return null;
                            }
                            newArrayList = EmptyList.INSTANCE;
                        } else {
                            // The primary URL is tagged MODE_ALT and the secondary MODE_SECONDARY.
                            // They come before the filtered entries, so selectBestEntry prefers
                            // them.
                            List candidates = Arrays.asList(new AttachmentEntry[]{new AttachmentEntry(source.primaryTimestamp, source.primaryUrl, LazyMode.MODE_ALT, source.primaryFallback), new AttachmentEntry(source.secondaryTimestamp, source.secondaryUrl, LazyMode.MODE_SECONDARY, source.secondaryFallback)});
                            ArrayList filtered = CollectionFactory.newArrayList();
                            newArrayList = filtered;
                            for (Object obj : candidates) {
                                AttachmentEntry candidate = (AttachmentEntry) obj;
                                // Skip candidates that point at the source's own file
                                String fileName = extractFileName(source.fileName);
                                // With no usable source file name every candidate is kept; a match
                                // on either a candidate's url or its fallback drops it.
                                if (fileName != null && (fileName.equals(extractFileName(candidate.url)) || fileName.equals(extractFileName(candidate.fallbackUrl)))) {
                                    continue;
                                }
                                filtered.add(obj);
                            }
                        }
                        ArrayList concat = ListUtils.concat(newArrayList, filteredEntries);
                        // Attachment schemes apply to every entry only for encrypted sources that
                        // have direct entries; otherwise each entry's state decides.
                        AttachmentEntry selectBestEntry2 = selectBestEntry(concat, nowMs, isEncrypted && !skipDirectEntries);
                        if (selectBestEntry2 == null) {
                            return null;
                        }
                        String str2 = source.extraUrlOne;
                        if (!z) {
                            str2 = null;
                        }
                        String str3 = source.extraUrlTwo;
                        if (!z) {
                            str3 = null;
                        }
                        // urlA is tried first when direct entries were skipped and last otherwise.
                        // The first candidate that passes the http(s) check becomes meta.url, and
                        // if none does there is no result.
                        Iterator iterator = (skipDirectEntries
                                ? Arrays.asList(new String[]{source.urlA, str2, str3, source.urlB, source.urlC})
                                : Arrays.asList(new String[]{source.urlB, source.urlC, str2, str3, source.urlA})).iterator();
                        while (iterator.hasNext()) {
                            String sanitizeUrlForSchemes = sanitizeUrlForSchemes(CollectionFactory.nextString(iterator), httpSchemes);
                            if (sanitizeUrlForSchemes != null) {
                                Long ownerId = source.ownerId;
                                String url = selectBestEntry2.url;
                                String fallbackUrl = selectBestEntry2.fallbackUrl;
                                long timestamp = selectBestEntry2.timestamp;
                                // The result pairs the derived state and meta URL with the chosen
                                // entry's URLs and timestamp, the trimmed source URL and the owner
                                // id.
                                AttachmentMeta meta = new AttachmentMeta();
                                meta.state = mapErrorCodeToState;
                                meta.url = sanitizeUrlForSchemes;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                AttachmentResult result = new AttachmentResult();
                                result.source = trimToString;
                                result.ownerId = ownerId;
                                result.url = url;
                                result.fallbackUrl = fallbackUrl;
                                result.timestamp = timestamp;
                                result.meta = meta;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return result;
                            }
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * The argument is unused; like the no-argument constructor, this one sets nothing.
     */
    public ThreadAttachmentResolver(int i) {
    }
}

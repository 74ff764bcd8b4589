/*
 * Helpers over shopping product data: URL normalization, grouping of product images by normalized
 * URL, and a check for whether a seller has anything to show.
 */
package app.messaging;

import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpSeller;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ImageUrls {
    public static final String normalizeOrNull(String str) {
        if (str != null) {
            String normalized = MessagingHelpers2.normalizeUrl(str);
            // An empty normalization result is treated like no URL at all.
            if (normalized != null && normalized.length() > 0) {
                return normalized;
            }
        }
        return null;
    }

    public static final List collectImageUrls(List list) {
        LinkedHashSet seen = CoroutineUtils.newLinkedHashSet();
        ArrayList result = CollectionFactory.newArrayList();
        for (Object obj : list) {
            String str = ((PdpImage) obj).url;
            // Blank URLs are skipped; the rest are keyed by their normalized form, so images whose
            // URLs normalize to the same string share one key in seen.
            if (!StringUtils.isBlank(str)) {
                EventMatcher.addIfAbsent(MessagingHelpers2.normalizeUrl(str), obj, seen, result);
            }
        }
        return result;
    }

    public static final boolean hasSellerDetails(PdpSeller pdpSeller) {
        String str = pdpSeller.displayName;
        if (str == null || StringUtils.isBlank(str)) {
            String str2 = pdpSeller.subtitle;
            if (str2 == null || StringUtils.isBlank(str2)) {
                String str3 = pdpSeller.description;
                // This returns false only when name, subtitle and description are each null or
                // blank and both rating and logo are null.
                if ((str3 == null || StringUtils.isBlank(str3)) && pdpSeller.rating == null && pdpSeller.logo == null) {
                    return false;
                }
            }
        }
        return true;
    }
}

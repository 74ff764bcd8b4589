/*
 * Builds the display text for an audience option. A non-empty label wins outright. Otherwise it
 * collects one display name per audience, preferring shortName over name. It then picks a resource
 * string based on how many audiences are listed and whether all of them could be named. When names
 * are missing or the audience is larger than the list, it falls back to a two-name string or a
 * generic string.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AudienceSummaryFormatter {
    public static final String formatAudienceSummary(Resources resources, MsgrQuicksnapAudienceOption msgrQuicksnapAudienceOption) {
        String str = msgrQuicksnapAudienceOption.label;
        if (!StringUtils.isNullOrEmpty(str)) {
            return str;
        }
        Number num = msgrQuicksnapAudienceOption.status;
        List list = msgrQuicksnapAudienceOption.audiences;
        ArrayList newArrayList = ComposeHelpers.newArrayList(list, 2);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MsgrQuicksnapAudience nextAudience = ViewUtils2.nextAudience(it);
            String str2 = nextAudience.shortName;
            if (str2 == null || StringUtils.isNullOrEmpty(str2)) {
                str2 = nextAudience.name;
                if (str2 == null || StringUtils.isNullOrEmpty(str2)) {
                    continue;
                }
            }
            newArrayList.add(str2);
        }
        boolean z = true;
        // The audience counts as truncated when status exceeds the list size, or, when there is no
        // status, when three or more are listed. For example, status 5 with 3 listed is truncated.
        boolean z2 = num != null ? num.intValue() > list.size() : list.size() >= 3;
        // Full naming needs a usable name for every listed audience and no truncation.
        if (newArrayList.size() < list.size() || z2) {
            z = false;
        }
        if (z) {
            String string;
            switch (list.size()) {
                case 0:
                    string = resources.getString(2132030579);
                    break;
                case 1:
                    // For a single audience the full name is preferred. When it is empty, the
                    // collected name is used, which may be the shortName.
                    String str4 = ((MsgrQuicksnapAudience) list.get(0)).name;
                    Object arg = str4;
                    if (str4 == null || StringUtils.isNullOrEmpty(str4)) {
                        arg = newArrayList.get(0);
                    }
                    string = resources.getString(2132030594, arg);
                    break;
                case 2:
                    string = resources.getString(2132030598, newArrayList.get(0), newArrayList.get(1));
                    break;
                // Three or more audiences reach this case only when status is present and not
                // larger than the list size; the first three collected names are shown.
                default:
                    string = resources.getString(2132030597, newArrayList.get(0), newArrayList.get(1), newArrayList.get(2));
                    break;
            }
            Preconditions2.checkNotNullExpressionValue(string);
            return string;
        } else if (newArrayList.size() < 2) {
            String string2 = resources.getString(2132030579);
            Preconditions2.checkResultNotNull(string2);
            return string2;
        } else {
            String string3 = resources.getString(2132030596, CoroutineUtils.firstItem(newArrayList), newArrayList.get(1));
            Preconditions2.checkResultNotNull(string3);
            return string3;
        }
    }
}

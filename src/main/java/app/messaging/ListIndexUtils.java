/*
 * Returns the index of the first story that has a link and does not match function1. When no such
 * story exists, it falls back to the normalized index of the first linked story, or to 1 or 0
 * depending on whether any story matched.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class ListIndexUtils {
    public static final int indexOfFirstUnmatched(List<VideoStory> list, Function1<VideoStory, Boolean> function1) {
        boolean zAny = CollectionsKt.any(list, function1);
        int i = 0;
        for (VideoStory videoStory : list) {
            // Stories without a link, or that match, are counted past; the first other story
            // returns its index at once.
            if (videoStory.linkUrl == null || AppointmentEventHelper.matches(videoStory, function1)) {
                i++;
            } else {
                if (i < 0) {
                    break;
                }
                return i;
            }
        }
        // Second pass: finds the index of the first story with a non-null link, or -1 when there
        // is none.
        int i2 = -1;
        int i3 = 0;
        Iterator<VideoStory> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (it.next().linkUrl != null) {
                i2 = i3;
                break;
            }
            i3++;
        }
        int iNormalizeIndex = ResultWrapper.normalizeIndex(i2);
        // A negative normalized index yields 1 if any story matched function1, else 0.
        return iNormalizeIndex < 0 ? zAny ? 1 : 0 : iNormalizeIndex;
    }
}

/*
 * Chooses a story ring state from the items the predicate does not match: none left means read,
 * any left with primaryFlag set means close-friends unread, otherwise unread.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class StoryRingStateHelper {
    public static final MemberPreviewState computeRingState(List list, Function1 function1) {
        ArrayList createArrayList = AppUtils.newListAfterCheck(list);
        for (Object obj : list) {
            // Keeps items for which isMatching is false; every kept item must be a LabeledFlags or
            // the cast below throws.
            if (!AppointmentEventHelper.matches(obj, function1)) {
                createArrayList.add(obj);
            }
        }
        if (createArrayList.isEmpty()) {
            return MemberPreviewState.RingRead;
        }
        if (!(createArrayList instanceof Collection) || !createArrayList.isEmpty()) {
            Iterator it = createArrayList.iterator();
            while (it.hasNext()) {
                if (((LabeledFlags) it.next()).primaryFlag) {
                    return MemberPreviewState.RingCloseFriendsUnread;
                }
            }
        }
        return MemberPreviewState.RingUnread;
    }
}

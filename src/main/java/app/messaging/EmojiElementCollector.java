/*
 * Extracts the emoji strings from a list of status elements, keeping their order. It skips any
 * element that is not an emoji element or whose emoji is null.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EmojiElementCollector {
    public static final List collectEmojiTexts(List list) {
        ArrayList arrayList = AppUtils.newListAfterCheck(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StatusElementModel statusElementModel = ViewUtils2.nextStatusElement(it);
            // instanceof is false for a null element, so null entries in the list are skipped as
            // well.
            if (statusElementModel instanceof StatusElementModel$StatusEmojiElementModel) {
                StatusElementModel$StatusEmojiElementModel statusElementModel$StatusEmojiElementModel = (StatusElementModel$StatusEmojiElementModel) statusElementModel;
                if (statusElementModel$StatusEmojiElementModel != null) {
                    String str = statusElementModel$StatusEmojiElementModel.emoji;
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
        }
        // Example: elements [emoji "smile", a text element, an emoji element with a null emoji]
        // give the one-item list ["smile"].
        return arrayList;
    }
}

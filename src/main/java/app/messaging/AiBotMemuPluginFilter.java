/*
 * Derives eligible StickerStoryInfo entries for a thread from the first value MustacheChecker
 * returns for it.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;

import java.util.ArrayList;
import java.util.List;

public final class AiBotMemuPluginFilter implements PluginFilter {
    @Override  // app.messaging.PluginFilter
    public List getEligibleTypes(MessageThreadInfo info) {
        Preconditions2.checkNotNull(info, 0);
        ArrayList eligibleTypes = new ArrayList();
        List values = MustacheChecker.getValues(info);
        if(values != null) {
            String s = (String)ListUtils.firstOrNull(values);
            if(s != null) {
                // Unrecognized strings map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and only ordinals
                // 2 and 13 add an entry (FIRST or SECOND), so the list holds at most one item and
                // is otherwise empty.
                switch(((AiImagineType)EnumHelper.valueOfOrDefault(s, AiImagineType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
                    case 2: {
                        eligibleTypes.add(StickerStoryInfo.FIRST);
                        break;
                    }
                    case 13: {
                        eligibleTypes.add(StickerStoryInfo.SECOND);
                    }
                }
            }
        }
        return eligibleTypes;
    }
}

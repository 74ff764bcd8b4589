/*
 * Stores a payload, a key and a function, and at construction picks the survey fields of the first
 * payload entry whose response id equals that entry's own primary response id.
 */
package app.messaging;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ThreadMatcher {
    public final String key;
    public final SideBySidePayload payload;
    public final Function1 function;
    public final SurveyFields match;

    public ThreadMatcher(SideBySidePayload payload, String key, Function1 function) {
        this.payload = payload;
        this.key = key;
        this.function = function;
        Object local = null;
        Iterator iter = payload.payloadItems.iterator();
        while (iter.hasNext()) {
            Object local2 = iter.next();
            if (((SurveyEntry) local2).responseId.equals(((SurveyEntry) local2).surveyFields.primaryResponseId)) {
                local = local2;
                break;
            }
        }
        // If no entry matches, including when the payload is empty, match stays null.
        SurveyEntry sur = (SurveyEntry) local;
        this.match = sur != null ? sur.surveyFields : null;
    }
}

/*
 * Reads a mutation's thread ID as a base-10 Long; on failure it logs under the given tag, reports
 * an INVALID_THREAD_ID failure through the callback and returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class ThreadIdParser {
    public static final Long parseThreadId(MutationItem mutationItem, String str, Function1 function1) {
        String threadId = mutationItem.mutationData.getThreadId();
        if (threadId != null) {
            Long parseLong = LongParser.parseLong(threadId, 10);
            if (parseLong != null) {
                return parseLong;
            }
        }
        // Reached both when the ID is null and when it does not parse, for example "12a".
        MutationLogger.INSTANCE.e(str, StringConcat.concatFourStrings("Invalid thread ID for mutation=", mutationItem.mutationId, ", threadId=", threadId), null);
        FailureFactory.reportFailure("INVALID_THREAD_ID", "Invalid thread ID", function1, false);
        return null;
    }
}

/*
 * Guava Function that copies a UserResult into an ImmutableList and ends a trace section on both
 * the success and the failure path; ContactsFetcher.fetchContactsTask opens the "ContactsFetch"
 * section before passing INSTANCE to FutureResultWrapper.transform.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class ImmutableListFunction implements Function {
    public static final ImmutableListFunction INSTANCE = new ImmutableListFunction();

    @Override
    public final Object apply(Object input) {
        UserResult result = (UserResult) input;
        ImmutableList list;
        try {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll(result);
            list = builder.build();
        } catch (Throwable th) {
            TraceSection.endSection(-1004319108);
            throw th;
        }
        TraceSection.endSection(1337319651);
        return list;
    }
}

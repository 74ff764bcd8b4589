/*
 * Applies a group image or emoji change to a thread model. The changed value is written into a
 * ThreadSyncState through ThreadFieldUpdater, then an optional list from the delta model is
 * dispatched, and the state becomes the update result.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class GroupImageEmojiChangeDeltaApplicator extends DeltaApplicatorBase {
    public GroupImageEmojiChangeDelta groupImagePayload;
    public BuilderFactory dataLoader;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return groupImagePayload;
    }

    @Override
    public String getTAG() {
        return "FbnGroupImageEmojiChangeDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        GroupImageEmojiChangeDelta delta = this.groupImagePayload;
        BaseModel2 baseModel2 = delta.model;
        String str2 = delta.changedValue;
        // This write has no config check, so it runs whichever update flags are set.
        ThreadFieldUpdater.update(str2, threadState, new FieldUpdateAction(5));
        // A null model skips the list step. Only the changed value is then applied.
        if (baseModel2 != null) {
            ImmutableList list = baseModel2.fields.getList(111972721);
            Preconditions2.checkNotNullValue(list);
            Function1 create = MessageHandlerTask.create(list, 31);
            ThreadFlags4 threadFlags4 = threadState.config;
            // The list is applied only when imageUpdatesEnabled is set, after the list has passed
            // the non-null check.
            boolean z = threadFlags4.imageUpdatesEnabled;
            if (z) {
                create.invoke(threadState);
            }
        }
        return ThreadEntry5.toResult(threadState);
    }
}

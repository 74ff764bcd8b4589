/*
 * Immutable launch arguments for a task session: the session context and the TaskSource are
 * checked before the base constructor runs, while the callback gets no check. getSessionKind
 * reports META_AI_TASK, and equality, hash and text form cover all three fields. A static helper
 * reaches a TaskModel through a host's view model.
 */
package app.messaging;

/**
 * The {@link ArgsBase} for launching a MetaAI task session
 */
public final class MetaAiTaskArgs extends ArgsBase {

    public final ExecutorContext foaUserSession;

    public final TaskSource params;

    public final StringListener2 callback;

    public MetaAiTaskArgs(ExecutorContext foaUserSession, StringListener2 callback, TaskSource params) {
        Preconditions2.checkNotNull(foaUserSession);
        Preconditions2.checkParamNotNull(params);
        super(foaUserSession, LazyMode.UNSPECIFIED, 16);
        this.foaUserSession = foaUserSession;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Extracts the {@link TaskModel} from the supplied {@link TaskViewModelHost}.
     */
    public static TaskModel getTaskModel(TaskViewModelHost source) {
        // Casts the host's view model to TaskState, so any other view model type throws
        // ClassCastException; a null state or taskInfo throws NullPointerException, while a null
        // model is simply returned.
        TaskState viewModel = (TaskState) source.getViewModel();
        return viewModel.state.taskInfo.model;
    }

    @Override
    public ExecutorContext getFoaUserSession() {
        return foaUserSession;
    }

    @Override
    public Integer getSessionKind() {
        return LazyMode.META_AI_TASK;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MetaAiTaskArgs) {
            MetaAiTaskArgs otherArgs = ((MetaAiTaskArgs) other);
            // equals is called directly on foaUserSession and params, the two values the
            // constructor checks; the unchecked callback goes through Preconditions2.areEqual.
            return this.foaUserSession.equals(otherArgs.foaUserSession) && this.params.equals(otherArgs.params) && Preconditions2.areEqual(this.callback, otherArgs.callback);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(foaUserSession);
        // The callback's hash is added, not multiplied in, after params is folded into the
        // session's hash.
        return StringFormatter3.hashWith(params, result) + StringFormatter3.hashOf(callback);
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.startBuilder(foaUserSession, "MetaAITaskArgs(foaUserSession=");
        sb.append(", params=").append(params);
        // The callback's label text comes from a string-table lookup.
        return MessagingUtils2.appendWrapped(callback, StringTable.lookupString(33), sb);
    }
}

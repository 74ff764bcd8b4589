/*
 * Builds AnalyticsEvent records for thread lifecycle states, each filling stage, kind, id and
 * revision from LazyMode constants before the caller logs it. The initial, loading, completed and
 * flag variants use the default stage. The error and failure variants use the loading stage, take
 * the caller's revision, and attach the throwable's message under ErrorMessage when there is one.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class ThreadStateFactory {
    /**
     * Every field except id takes the default state, and the id must be non-null.
     */
    @NeverInline
    public static final AnalyticsEvent createInitial(Integer id) {
        Preconditions2.requireNonNull(id);
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.DEFAULT_STATE;
        evt.kind = LazyMode.DEFAULT_STATE;
        evt.id = id;
        evt.revision = LazyMode.DEFAULT_STATE;
        return evt;
    }

    public static final AnalyticsEvent createLoading(Integer id) {
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.DEFAULT_STATE;
        evt.kind = LazyMode.LOADING;
        evt.id = id;
        evt.revision = LazyMode.DEFAULT_STATE;
        return evt;
    }

    public static final AnalyticsEvent createCompleted(Integer id) {
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.DEFAULT_STATE;
        evt.kind = LazyMode.COMPLETED;
        evt.id = id;
        evt.revision = LazyMode.DEFAULT_STATE;
        return evt;
    }

    public static final AnalyticsEvent createError(Integer id, Integer revision, Throwable t) {
        Preconditions2.requireNonNull(id);
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.LOADING;
        evt.kind = LazyMode.ERROR;
        evt.id = id;
        evt.revision = revision;
        AnalyticsKey key = AnalyticsKey.ErrorMessage;
        // A null throwable, or one whose message is null, yields the event with no ErrorMessage
        // entry; the revision is stored as given either way.
        if (t != null) {
            String msg = t.getMessage();
            if (msg != null) {
                evt.put(key, msg);
            }
        }
        return evt;
    }

    public static final AnalyticsEvent createFailure(Integer id, Integer revision, Throwable t) {
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.LOADING;
        evt.kind = LazyMode.FAILURE;
        evt.id = id;
        evt.revision = revision;
        AnalyticsKey key = AnalyticsKey.ErrorMessage;
        if (t != null) {
            String msg = t.getMessage();
            if (msg != null) {
                evt.put(key, msg);
            }
        }
        return evt;
    }

    @NeverInline
    public static final AnalyticsEvent createWithFlag(Integer id, boolean flag) {
        Preconditions2.requireNonNull(id);
        AnalyticsEvent evt = new AnalyticsEvent(0);
        evt.stage = LazyMode.DEFAULT_STATE;
        evt.kind = LazyMode.WITH_FLAG;
        evt.id = id;
        // The flag is carried in revision: createWithFlag(7, true) yields kind WITH_FLAG with
        // revision ERROR, while false leaves revision at the default state.
        evt.revision = flag ? LazyMode.ERROR : LazyMode.DEFAULT_STATE;
        return evt;
    }
}

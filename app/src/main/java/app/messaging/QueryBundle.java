/*
 * Groups a thread-list source, its config and extra data so they travel together as one argument;
 * the constructor takes them as cursor, handler, extra.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class QueryBundle {
    public final ThreadListSource cursor;

    public final ExtraData extra;

    public final ThreadListConfig handler;

    @NeverInline
    public QueryBundle(ThreadListSource cursor, ThreadListConfig handler, ExtraData extra) {
        this.cursor = cursor;
        this.extra = extra;
        this.handler = handler;
    }
}

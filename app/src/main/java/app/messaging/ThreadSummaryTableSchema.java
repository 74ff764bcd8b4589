/*
 * Describes a four-column table keyed by _id that holds a thread key and two REAL ranks, with one
 * index on thread_key.
 */
package app.messaging;

public abstract class ThreadSummaryTableSchema {
    
    public static final TableColumnSpec[] columns;
    public static final TableIndexSpec[] indexes;
    
    static {
        final TableColumnSpec[] columns2 = new TableColumnSpec[4];
        // As in the other schemas, _id alone carries the flag pattern false, true, true; the rest
        // use true, false, false.
        columns2[0] = new TableColumnSpec("_id", "INTEGER", null, null, null, null, null, null, null, null, false, true, true, false, false);
        columns2[1] = new TableColumnSpec("thread_key", "TEXT", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[2] = new TableColumnSpec("rank", "REAL", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns2[3] = new TableColumnSpec("group_chat_rank", "REAL", null, null, null, null, null, null, null, null, true, false, false, false, false);
        columns = columns2;
        indexes = TableIndexSpec.of("thread_key");
    }
}

/*
 * A logged result: the value it is about (a paging cursor, say) and the kind of result.
 */
package app.messaging;

public class ResultRecord {
    public final Object value;
    public final int kind;

    public ResultRecord(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

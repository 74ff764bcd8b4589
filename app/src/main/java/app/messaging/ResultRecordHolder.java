/*
 * Holds a mutable ResultRecord and ResultHandler, null in both constructors.
 */
package app.messaging;

public final class ResultRecordHolder {
    public ResultRecord record;
    public ResultHandler handler;

    public ResultRecordHolder() {
        this.record = null;
        this.handler = null;
    }

    public ResultRecordHolder(int i) {}
}

/*
 * Nests a LongMapFunction0Holder alongside a raw java.util.Set; both start null.
 */
package app.messaging;

public final class LongMapFunction0SetHolder {
    public LongMapFunction0Holder mapHolder;
    public java.util.Set set;
}

/*
 * Pairs a ResultBatch with a raw List; both public fields default to null.
 */
package app.messaging;

import java.util.List;

public final class ResultBatchListHolder {
    public ResultBatch resultBatch;
    public List items;
}

/*
 * Keeps static codec bookkeeping shared by all callers (two item lists, two counters and a
 * performance listener). It also classifies throwables by checking the CodecException type against
 * a fixed set of five failures.
 */
package app.messaging;

import java.util.List;

/** Shared codec state and a check for codec start, dequeue and flush errors. */
public abstract class CodecErrors {
    public static final List sPendingItems = CollectionFactory.newList();
    public static final List sCompletedItems = CollectionFactory.newList();
    public static int sCountFirst;
    public static int sCountSecond;
    public static CodecPerformanceSetting sListener = CodecSettingDefaults.DEFAULT;

    /**
     * Any other throwable, including null, yields false because instanceof fails first; the type
     * set is rebuilt on every call.
     */
    public static final boolean isCodecError(Throwable t) {
        return (t instanceof CodecException)
                && SetFactory2.setOf(new CodecErrorType[]{
                    CodecErrorType.DECODER_START_ERROR,
                    CodecErrorType.DECODER_DEQUEUE_ERROR,
                    CodecErrorType.ENCODER_START_ERROR,
                    CodecErrorType.ENCODER_DEQUEUE_ERROR,
                    CodecErrorType.DECODER_FLUSH_ERROR
                }).contains(((CodecException) t).errorType);
    }
}

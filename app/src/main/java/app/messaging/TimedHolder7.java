package app.messaging;

import kotlinx.coroutines.CoroutineScope;

/**
 * boxedFlag has three states: null, true and false.
 */
public final class TimedHolder7 {

    public Boolean boxedFlag;
    public Long boxedTime;
    public long timestamp;
    public int count;
    public LongListFlagsHolder listFlags;
    public TimedRecord timedRecord;
    public CoroutineScope taskScope;
}

/*
 * The missed-call details of a ThreadLastMissedCall: when the thread's last missed call was and
 * whether it was a video call, the fields DeltaHandler's last-missed-call handler reads.
 */
package app.messaging;

public final class MissedCallData implements ThriftStruct {
    public Long lastMissedCallTimestamp;
    public Boolean isLastMissedCallVideo;
}

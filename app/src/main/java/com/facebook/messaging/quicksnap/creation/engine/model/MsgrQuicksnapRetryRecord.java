package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * The retry state of a quicksnap send. Serialized by RetryRecordSerializer, whose element names
 * give each field's meaning: A04 serverFailures, A08 dueAt, A0B isStuck, A01 backoffStep,
 * A00 autoRetries, A02 interruptedAttempts, A07 attemptStartedAt, A0A isLastFailureFromServer,
 * A05 ageMs, A06 ageMeasuredAt, A09 waitStartAgeMs, A03 ownFailures. The device times and
 * waitStartAgeMs are null when unset.
 */
public final class MsgrQuicksnapRetryRecord {
    public int A00;
    public int A01;
    public int A02;
    public int A03;
    public int A04;
    public long A05;
    public MsgrQuicksnapDeviceTime A06;
    public MsgrQuicksnapDeviceTime A07;
    public MsgrQuicksnapDeviceTime A08;
    public Long A09;
    public boolean A0A;
    public boolean A0B;

    /** The serializer's constructor: it fills every field itself after this. */
    public MsgrQuicksnapRetryRecord(int unused) {
    }
}

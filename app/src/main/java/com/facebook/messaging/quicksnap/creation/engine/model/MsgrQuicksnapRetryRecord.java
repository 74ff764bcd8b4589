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

    /**
     * The record with every field given, in the order its builders pass them: dueAt,
     * attemptStartedAt, ageMeasuredAt, waitStartAgeMs, backoffStep, autoRetries,
     * interruptedAttempts, ownFailures, serverFailures, ageMs, isStuck, isLastFailureFromServer.
     */
    public MsgrQuicksnapRetryRecord(MsgrQuicksnapDeviceTime dueAt, MsgrQuicksnapDeviceTime attemptStartedAt, MsgrQuicksnapDeviceTime ageMeasuredAt, Long waitStartAgeMs, int backoffStep, int autoRetries, int interruptedAttempts, int ownFailures, int serverFailures, long ageMs, boolean isStuck, boolean isLastFailureFromServer) {
        this.A08 = dueAt;
        this.A07 = attemptStartedAt;
        this.A06 = ageMeasuredAt;
        this.A09 = waitStartAgeMs;
        this.A01 = backoffStep;
        this.A00 = autoRetries;
        this.A02 = interruptedAttempts;
        this.A03 = ownFailures;
        this.A04 = serverFailures;
        this.A05 = ageMs;
        this.A0B = isStuck;
        this.A0A = isLastFailureFromServer;
    }

    /** The serializer's constructor: it fills every field itself after this. */
    public MsgrQuicksnapRetryRecord(int unused) {
    }
}

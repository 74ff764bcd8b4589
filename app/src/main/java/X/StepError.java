package X;

/** Why a quicksnap send step failed. */
public enum StepError {
    OWNER_AWAY,
    MEDIA_LOST,
    BLOCKED
}

/*
 * Immutable snapshot built from ConfigSnapshotParams, turning nullable inputs into primitives and
 * turning null strings into empty strings.
 */
package app.messaging;

public final class ConfigSnapshot {
    public final long timestampMs;
    public final long durationMs;
    public final boolean hasPrimaryFlag;
    public final boolean hasSecondaryFlag;
    public final String label;
    public final String subtitle;
    public final boolean isLocked;
    public final String token;

    public ConfigSnapshot(ConfigSnapshotParams params) {
        this.timestampMs = TraceUtils.longOrZero(params.timestamp);
        // The duration falls back to the supplied default of 0L.
        this.durationMs = ThreadSettingsHelpers.longOrDefault(params.duration, 0L);
        // Each flag is true only when its param equals the Boolean returned by isLoggedIn(). A
        // null param gives false, because equals(null) is false.
        Boolean loggedInFlag = CollectionFactory.isLoggedIn();
        this.hasPrimaryFlag = loggedInFlag.equals(params.primaryFlag);
        this.hasSecondaryFlag = loggedInFlag.equals(params.secondaryFlag);
        String string = params.label;
        // A null label or subtitle becomes "", so readers of these two fields never see null.
        this.label = (string == null) ? "" : string;
        String string2 = params.subtitle;
        this.subtitle = (string2 == null) ? "" : string2;
        this.isLocked = ArgChecker.isFeedbackAndReportAction(params.locked);
        // The token is copied unchanged and may be null.
        this.token = params.token;
    }
}

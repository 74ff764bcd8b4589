package app.messaging;

/** One feature flag: its key and two resource ids (the first a string). */
public final class FeatureFlagEntry {
    public final String key;
    public final int titleRes;
    public final int secondaryRes;

    public FeatureFlagEntry(String key, int titleRes, int secondaryRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.secondaryRes = secondaryRes;
    }
}

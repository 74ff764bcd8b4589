package app.messaging;

public abstract class FeatureKeyThree {
    /**
     * A single shared key, created when the class loads.
     */
    public static final SeedValue key = new SeedValue(1441932234);
}

package app.messaging;

/**
 * Five independent toggles, each read with no arguments.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public abstract interface FeatureFlags2 {

    // Feature toggles
    default boolean isEnabledA() { return isPhotoOneEnabled(); }
    default boolean isPhotoOneEnabled() { return false; }
    default boolean isEnabledB() { return isPhotoTwoEnabled(); }
    default boolean isPhotoTwoEnabled() { return false; }
    default boolean isEnabledC() { return isPhotoThreeEnabled(); }
    default boolean isPhotoThreeEnabled() { return false; }
    default boolean isEnabledD() { return isPhotoFourEnabled(); }
    default boolean isPhotoFourEnabled() { return false; }
    default boolean isEnabledE() { return isPhotoFiveEnabled(); }
    default boolean isPhotoFiveEnabled() { return false; }
}

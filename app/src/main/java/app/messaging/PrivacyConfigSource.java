/*
 * Boolean query contract exposing only the no-argument checkDirty method.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface PrivacyConfigSource {
    default boolean checkDirty() { return isPrivacyNoticeShown(); }
    default boolean isPrivacyNoticeShown() { return false; }
}

/*
 * Read-only node of three text fields, a PrivacyTypeEnum, an int code and a flag.
 */
package app.messaging;

public interface PrivacyInfoSpec extends GraphNode {
    default String getTitle() {
        return null;
    }
    default String getSubtitle() {
        return null;
    }
    default String getDescription() {
        return null;
    }
    PrivacyTypeEnum getPrivacyType();
    default int getPrivacyCode() {
        return 0;
    }
    default boolean isEnabled() {
        return false;
    }

    String getPrivacyText();

    String getAudienceLabel();

    String getAudienceIcon();

    int getRank();

    boolean hasRank();
}

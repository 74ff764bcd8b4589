/*
 * View over privacy fields: three strings, a privacy type enum, and an integer rank that has its
 * own presence check.
 */
package app.messaging;

public final class PrivacyInfo extends BaseModel2 implements PrivacyInfoSpec {
    @Override
    public String getPrivacyText() {
        return node.getStringField(-1500135684);
    }

    @Override
    public String getAudienceLabel() {
        return node.getStringField(66555363);
    }

    @Override
    public String getAudienceIcon() {
        return node.getStringField(-41325724);
    }

    @Override
    public PrivacyTypeEnum getPrivacyType() {
        return (PrivacyTypeEnum) node.getEnumField(-749110023, PrivacyTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getRank() {
        return node.getIntField(115180);
    }

    @Override
    public boolean hasRank() {
        // Uses the same key as getRank. Call this to tell whether a rank is stored, since getRank
        // always returns a plain int.
        return node.hasFieldValue(115180);
    }

    public PrivacyInfo(ElementNode element) {
        super(element);
    }
}

/*
 * Wraps one ElementNode and reads its tags list, quality enum and source URL string by integer
 * field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThumbnailSource2 extends BaseModel2 implements isPositive {
    @Override
    public ImmutableList getTags() {
        // This is a required list read, so there is no null branch here, unlike the optional tree
        // getters elsewhere.
        return node.getRequiredListField(-562411862);
    }

    @Override
    public ThumbnailQualityEnum getQuality() {
        return (ThumbnailQualityEnum) node.getEnumField(-591970454, ThumbnailQualityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getSourceUrl() {
        return node.getStringField(-2115337775);
    }

    public ThumbnailSource2(ElementNode element) {
        super(element);
    }
}

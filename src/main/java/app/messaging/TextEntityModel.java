/*
 * Text entity view combining delegated strings, a raw string list of ranges, alt text and an
 * entity type. Raw and display text come from helper classes, and the rest are direct field reads.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextEntityModel extends BaseModel2 implements TextEntity {

    public TextEntityModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public String getRawText() {
        return ApprovalFields.getRawText(this);
    }

    @Override
    public ImmutableList getRanges() {
        return ModelRuntime.getStringList(1039647038);
    }

    @Override
    public String getAltText() {
        return ModelRuntime.getStringField(1250314836);
    }

    @Override
    public EntityType getEntityType() {
        // The cast assumes getEnumField returns an EntityType, since that enum's unset value is
        // the default passed in.
        return (EntityType) ModelRuntime.getEnumField(-892481550, EntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDisplayText() {
        return MessengerUtils.getAvatarUrl(this);
    }

}

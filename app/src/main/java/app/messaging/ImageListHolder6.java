/*
 * Exposes an enum list read by a fixed key, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default;
 * the items are returned without any wrapping.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageListHolder6 extends BaseModel2 implements ImageListModel4 {
    @Override
    public ImmutableList getItemsN() {
        return ModelRuntime.getEnumList(417210788, TagKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ImageListHolder6(ElementNode model) {
        super(model);
    }
}

/*
 * Presents one profile card over an ElementNode. Plain values are read by key through
 * ModelRuntime, or through ContinuationHelper for id and name. Each nested-object getter looks up
 * a child node and wraps it in its own model class. Nothing is cached, so every call reads the
 * node again and every object getter builds a new wrapper. Callers must handle null from any
 * object getter whose child node is absent.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileCard6 extends BaseModel2 implements ProfileCardModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    @Override
    public double getScore() {
        return ModelRuntime.getDoubleValue(-77102307);
    }

    @Override
    public String getSubtitle() {
        return ModelRuntime.getStringValue(776152767);
    }

    public ProfileCard6(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ResourceNodeModel getHeader() {
        // The header is found through CommonHelpers on this instance rather than by a key. An
        // absent node gives null, not an empty ResourceNode2.
        ElementNode objectFieldFive = CommonHelpers.getObjectFieldFive(this);
        if (objectFieldFive != null) {
            return new ResourceNode2(objectFieldFive);
        }
        return null;
    }

    @Override
    public DetailHolderNodeModel getPrimaryAction() {
        // The three action getters differ only in key and wrapper type. Each returns null when its
        // node is absent, so a card may carry any subset of the three actions.
        ElementNode objectNode = ModelRuntime.getObjectNode(297668752);
        if (objectNode != null) {
            return new DetailHolderNode2(objectNode);
        }
        return null;
    }

    @Override
    public TitleNodeModel getSecondaryAction() {
        ElementNode objectNode = ModelRuntime.getObjectNode(757376421);
        if (objectNode != null) {
            return new TitleNode16(objectNode);
        }
        return null;
    }

    @Override
    public NamedNodeModel getTertiaryAction() {
        ElementNode objectNode = ModelRuntime.getObjectNode(1170570220);
        if (objectNode != null) {
            return new NamedNode13(objectNode);
        }
        return null;
    }

    @Override
    public ImmutableList getTags() {
        // Each call returns the list fresh from ModelRuntime, with no fallback argument.
        return ModelRuntime.getListValue(-1853997837);
    }

    @Override
    public boolean isVerified() {
        return ModelRuntime.getBooleanValue(1107783685);
    }

    @Override
    public ImageContainerModel getBadgeAction() {
        ElementNode objectNode = ModelRuntime.getObjectNode(708666692);
        if (objectNode != null) {
            return new ImageContainerNode2(objectNode);
        }
        return null;
    }

    @Override
    public ImmutableList getRelatedItems() {
        // Unlike getTags, this read passes EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
        // fallback argument.
        return ModelRuntime.getListValueWithDefault(1585575718, EnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public boolean isPinned() {
        return ModelRuntime.getBooleanValue(256772561);
    }
}

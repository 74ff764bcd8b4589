/*
 * Exposes one element node as a flat record of text, URL and flag fields, each getter fetching a
 * single keyed value from ModelRuntime on every call rather than storing it. The node given to the
 * constructor goes to BaseModel2, and this class declares no fields, so repeated calls re-read the
 * runtime. StringFieldNodeList builds one of these for each element of its collection.
 */
package app.messaging;

public final class StringFieldNode extends BaseModel2 implements StringFieldModel {
    @Override
    public final String getAccessibilityText() {
        return ModelRuntime.getString(1852205030);
    }

    @Override
    public final String getActionText() {
        return ModelRuntime.getString(-1650554971);
    }

    @Override
    public final String getBody() {
        return ModelRuntime.getString(3029410);
    }

    @Override
    public final String getCaption() {
        return ModelRuntime.getString(-52027081);
    }

    /**
     * The value fetched here is not returned to the caller, and the same holds for readPriority,
     * readSubtext and readTrackingToken.
     */
    @Override
    public final void readIconName() {
        ModelRuntime.getString(701168536);
    }

    @Override
    public final String getIconUrl() {
        return ModelRuntime.getString(1681191174);
    }

    @Override
    public final String getLinkUrl() {
        return ModelRuntime.getString(-1399393429);
    }

    @Override
    public final String getPlaceholderText() {
        return ModelRuntime.getString(-995427962);
    }

    @Override
    public final void readPriority() {
        ModelRuntime.getInt(-1939537357);
    }

    @Override
    public final String getStatusText() {
        return ModelRuntime.getString(1782139044);
    }

    @Override
    public final void readSubtext() {
        ModelRuntime.getString(-1191985434);
    }

    @Override
    public final String getThumbnailUrl() {
        return ModelRuntime.getString(1855301593);
    }

    @Override
    public final String getTitle() {
        return ModelRuntime.getString(-645936693);
    }

    /**
     * Unlike the other getters, the avatar URL is resolved by MessengerUtils from this whole node
     * rather than by a single key lookup.
     */
    @Override
    public final String getAvatarUrl() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public final void readTrackingToken() {
        ModelRuntime.getString(-147132913);
    }

    @Override
    public final boolean isEnabled() {
        return ModelRuntime.getBoolean(2024865204);
    }

    public StringFieldNode(ElementNode elementNode) {
        super(elementNode);
    }
}

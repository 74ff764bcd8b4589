/*
 * Adapts a node to NamedItemSource. Two getters read strings directly from ModelRuntime by fixed
 * key, and the display name and description come from MessengerUtils helpers that are given this
 * model.
 */
package app.messaging;

public final class NamedItem2 extends BaseModel2 implements NamedItemSource {
    @Override
    public String getSubtitle() {
        return ModelRuntime.getString(98832);
    }

    @Override
    public String getLabel() {
        return ModelRuntime.getString(3226745);
    }

    @Override
    public String getDisplayName() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getDescription() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public NamedItem2(ElementNode h) {
        super(h);
    }
}

package app.messaging;

/**
 * Exposes a badge's text and visibility flag, each a direct ModelRuntime read under its own fixed
 * key.
 */
public final class Badge2 extends BaseModel2 implements BadgeHolder12 {

    @Override
    public String getBadgeText() {
        return ModelRuntime.getString(453012221);
    }

    @Override
    public boolean isBadgeVisible() {
        return ModelRuntime.getBoolean(1165864767);
    }

    public Badge2(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Exposes the node's name string through ContinuationHelper. StoryInfo.getLogo returns it.
 */
package app.messaging;

public final class LogoHolder extends BaseModel2 implements LogoSource {
    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public LogoHolder(ElementNode node) {
        super(node);
    }
}

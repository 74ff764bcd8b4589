/*
 * Entry point of the config chain. It finds its child through ContinuationHelper.getNestedNode and
 * wraps it as ConfigNode6, or returns null.
 */
package app.messaging;

public final class ConfigRootNode extends BaseModel2 implements KeyHolderB {

    public ConfigRootNode(ElementNode element) {
        super(element);
    }

    @Override
    public KeyHolderA getKeyRefA() {
        ElementNode node = ContinuationHelper.getNestedNode(this);
        if (node != null) {
            return new ConfigNode6(node);
        }
        return null;
    }
}

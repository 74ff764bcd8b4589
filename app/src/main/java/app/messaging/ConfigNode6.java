/*
 * Config step that exposes the supported-types view from a keyed child, or null when the child is
 * absent.
 */
package app.messaging;

public final class ConfigNode6 extends BaseModel2 implements KeyHolderA {
    public ConfigNode6(ElementNode element) {
        super(element);
    }

    @Override
    public SupportedTypesApi getKeyA() {
        ElementNode node = ModelRuntime.getChildNode(-253934996);
        if (node != null) {
            return new SupportedTypesNode(node);
        }
        return null;
    }
}

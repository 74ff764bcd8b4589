/*
 * Wraps StoryInfo's summary node. getTypeInfo wraps a nested object as NameHolder7, or returns
 * null when the field is absent.
 */
package app.messaging;

public final class TypeInfoHolder extends BaseModel2 implements TypeInfoSource {
    @Override
    public NameSource getTypeInfo() {
        ElementNode node = tree.getObjectField(-163755499);
        if (node != null) {
            return new NameHolder7(node);
        }
        return null;
    }

    public TypeInfoHolder(ElementNode node) {
        super(node);
    }
}

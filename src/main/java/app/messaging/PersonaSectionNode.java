/*
 * Wraps one child from MessagingHelpers2.getNonNullChild as StoryNode13 without a null check,
 * using the same key as EdgeNode2.
 */
package app.messaging;

public final class PersonaSectionNode extends BaseModel2 implements PersonaSectionNodeApi {
    @Override
    public StoryNode13Api getPersonaSection() {
        return new StoryNode13(MessagingHelpers2.getNonNullChild(node, -1566209463));
    }

    public PersonaSectionNode(ElementNode elementNode) {
        super(elementNode);
    }
}

/*
 * Wraps a tree node whose label is whatever MessengerUtils.getDisplayName returns for it.
 */
package app.messaging;

public final class NameNode3 extends BaseModel2 implements LabelProvider3 {
    @Override
    public String getLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public NameNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}

/*
 * Wraps an action node: a nested title node wrapped as TextNode7, plus a count, a label and a URI
 * read directly from ModelRuntime. getTitleNode returns null when the nested node is absent, while
 * the scalar getters return whatever ModelRuntime gives.
 */
package app.messaging;

public final class ActionNode3 extends BaseModel2 implements ActionLike {
    @Override
    public TitleProvider3 getTitleNode() {
        ElementNode node = ModelRuntime.getTreeValue(-708769478);
        if (node == null) {
            return null;
        }
        return new TextNode7(node);
    }

    @Override
    public int getActionCount() {
        return ModelRuntime.getIntValue(2129561852);
    }

    @Override
    public String getActionLabel() {
        return ModelRuntime.getStringValue(1234304940);
    }

    @Override
    public String getActionUri() {
        return ModelRuntime.getStringValue(-891202214);
    }

    public ActionNode3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}

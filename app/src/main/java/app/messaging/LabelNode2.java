/*
 * Wraps a tree node with four independent strings, label, subtitle, hint and description, each
 * read from ModelRuntime under its own key with no fallback applied here.
 */
package app.messaging;

public final class LabelNode2 extends BaseModel2 implements LabelLike {
    @Override
    public String getLabel() {
        return ModelRuntime.getStringValue(967244176);
    }

    @Override
    public String getSubtitle() {
        return ModelRuntime.getStringValue(-1411074055);
    }

    @Override
    public String getHint() {
        return ModelRuntime.getStringValue(1205225500);
    }

    @Override
    public String getDescription() {
        return ModelRuntime.getStringValue(-877823861);
    }

    public LabelNode2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}

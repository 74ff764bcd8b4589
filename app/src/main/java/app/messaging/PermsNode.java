/*
 * Permission view with three independent boolean flags for sharing, commenting and editing, each
 * read from its own key.
 */
package app.messaging;

public final class PermsNode extends BaseModel2 implements PermsView {
    @Override
    public boolean canShare() {
        return modelRuntime.getBooleanField(2017228089);
    }

    @Override
    public boolean canComment() {
        return modelRuntime.getBooleanField(1667966121);
    }

    @Override
    public boolean canEdit() {
        return modelRuntime.getBooleanField(-161443050);
    }

    public PermsNode(ElementNode node) {
        super(node);
    }
}

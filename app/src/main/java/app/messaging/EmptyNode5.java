/*
 * View with no getters; it only binds an element node to EmptyView.
 */
package app.messaging;

public final class EmptyNode5 extends BaseModel2 implements EmptyView {
    public EmptyNode5(ElementNode node) {
        super(node);
    }
}

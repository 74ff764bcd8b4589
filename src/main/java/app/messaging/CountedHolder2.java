/*
 * Exposes one optional child as CountedItem6, returning null when the runtime has no child for the
 * key.
 */
package app.messaging;

public final class CountedHolder2 extends BaseModel2 implements TextRefModel {
    public CountedHolder2(ElementNode root) {
        super(root);
    }

    @Override
    public TextModel32 getCountedItem() {
        ElementNode child = runtime.readChild(1003689066);
        return child != null ? new CountedItem6(child) : null;
    }
}

/*
 * Exposes one optional child as CountedHolder, or null when the runtime holds none under that key.
 */
package app.messaging;

public final class CountedRoot extends BaseModel2 implements CountedRootModel {
    public CountedRoot(ElementNode root) {
        super(root);
    }

    @Override
    public TextRefModel getCountedHolder() {
        ElementNode child = runtime.readChild(-842362209);
        return child != null ? new CountedHolder(child) : null;
    }
}

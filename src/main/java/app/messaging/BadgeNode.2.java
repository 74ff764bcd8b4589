/*
 * Typed marker view over an element node, adding no accessors beyond the base model.
 */
package app.messaging;

public final class BadgeNode extends BaseModel2 implements BadgeNodeInterface {

    public BadgeNode(ElementNode h) {
        super(h);
    }
}

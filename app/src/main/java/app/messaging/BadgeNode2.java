/*
 * Typed marker view over an element node, adding no accessors beyond the base model.
 */
package app.messaging;

public final class BadgeNode2 extends BaseModel2 implements BadgeNodeInterface {

    public BadgeNode2(ElementNode h) {
        super(h);
    }
}

/*
 * Wraps the icon child as Icon3, or returns null when the runtime finds no icon child.
 */
package app.messaging;

public final class IconHolder5 extends BaseModel implements TimeHolderLike {
    @Override
    public TimeLike getTimeLike() {
        ElementNode actualNode = this.modelRuntime.getChildNode(1455985403);
        if (actualNode != null) {
            return new Icon3(actualNode);
        }
        return null;
    }

    public IconHolder5(ElementNode node) {
        super(node);
    }
}

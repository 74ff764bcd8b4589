/*
 * Root view that looks up the thread child of its node and wraps it as a ThreadContainer, or
 * returns null when that child is absent.
 */
package app.messaging;

public final class ThreadHolder4 extends BaseModel implements GarvoriaRoot {
    @Override
    public GarvoriaScreen getScreen() {
        ElementNode actualNode = this.modelRuntime.getChildNode(-993080230);
        if (actualNode != null) {
            return new ThreadContainer(actualNode);
        }
        return null;
    }

    public ThreadHolder4(ElementNode node) {
        super(node);
    }
}

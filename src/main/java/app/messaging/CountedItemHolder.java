/*
 * Reads one optional child node and wraps it as a CountedItemList context; callers get null when
 * that key holds no node.
 */
package app.messaging;

public final class CountedItemHolder extends BaseModel2 implements ContextSource2 {

    @Override
    public final CountedList2 getContext() {
        ElementNode node = modelRuntime.getNodeField(983373026);

        if (node != null) {
            return new CountedItemList(node);
        }
        return null;
    }

    public CountedItemHolder(ElementNode element) {
        super(element);
    }
}

/*
 * The fragment that time and icon nodes reinterpret their value field as (getCachedReinterpret
 * -2001937414): a tree that carries the page info of the connection it was read from, its
 * page_info child.
 */
package app.messaging;

public class TimeNodeBase extends GraphQlTree implements TimeValueLike {
    public TimeNodeBase(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PageInfo getPageInfo() {
        return getCachedNullableTree("page_info".hashCode(), PageInfoNode.class, 0);
    }

    /** The page_info child: whether another page follows, and the cursor that asks for it. */
    public static final class PageInfoNode extends GraphQlTree implements PageInfo {
        public PageInfoNode(int i, int[] values) {
            super(i, values);
        }

        @Override
        public boolean hasNextPage() {
            return getBooleanValue("has_next_page".hashCode());
        }

        @Override
        public String getEndCursor() {
            return getCachedEndCursor();
        }
    }
}

/*
 * Response body with three optional children: a ZeroTokenSource item, a ZeroTokenTarget item and a
 * ZeroTokenHolder thread info wrapper.
 */
package app.messaging;

public final class ThreadMediaContainer extends BaseModel implements ZeroResponseBody {
    @Override // app.messaging.ZeroResponseBody
    public ZeroTokenSource getMediaItem() {
        // Each child is optional at this level, though the items beneath require their own
        // children. A null here means that whole branch is absent.
        ElementNode child = node.getNode(-295131044);
        if (child != null) {
            return new ThreadMediaItem2(child);
        }
        return null;
    }

    @Override // app.messaging.ZeroResponseBody
    public ZeroTokenTarget getMediaAltItem() {
        ElementNode child = node.getNode(494686369);
        if (child != null) {
            return new ThreadMediaAltItem(child);
        }
        return null;
    }

    @Override // app.messaging.ZeroResponseBody
    public ZeroTokenHolder getThreadInfoWrapper() {
        ElementNode child = node.getNode(685661281);
        if (child != null) {
            return new ThreadInfoWrapper2(child);
        }
        return null;
    }

    public ThreadMediaContainer(ElementNode streamNode) {
        super(streamNode);
    }
}

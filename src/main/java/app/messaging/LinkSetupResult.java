/*
 * Setup outcome for a link: a transport, an info object and a socket. Its toString prints info,
 * link and socket in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class LinkSetupResult extends DataClassSuper {
    public LinkInfo2 info;
    public LinkTransport link;
    public LinkSocket socket;

    public LinkSetupResult(LinkTransport linkTransport, LinkInfo2 linkInfo2, LinkSocket linkSocket) {
        super(0);
        // Only the transport and socket are checked; info is stored without a check.
        Preconditions2.checkNotNull(linkTransport);
        Preconditions2.requireNonNullArgument(linkSocket);
        this.info = linkInfo2;
        this.link = linkTransport;
        this.socket = linkSocket;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils2.startBuilder(this.info, "LinkSetupResult(info=");
        sb.append(", link=");
        sb.append(this.link);
        return TraceUtils.appendWrapped(this.socket, ", socket=", sb);
    }

    /**
     * Builds an instance with all three fields null and skips the checks above.
     */
    public LinkSetupResult() {
        super(0);
    }
}

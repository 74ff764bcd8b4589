package app.messaging;

/**
 * A GraphQL node with: reply ref a, config. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ReplyHolderB extends GraphQlNodeMarker {
    default ReplyHolderA getReplyRefA() {
        return null;
    }

    default ReplyHolderA getConfig() {
        return null;
    }
}

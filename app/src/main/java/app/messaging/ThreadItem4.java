/*
 * A thread item that holds one child content; its models read it as getCaptionContainer or
 * getApprovedHolder, so each hands on to its pair.
 */
package app.messaging;

public interface ThreadItem4 extends GraphQlNodeMarker {
    default ThreadItemContent getCaptionContainer() {
        return getApprovedHolder();
    }

    default ThreadItemContent getApprovedHolder() {
        return getCaptionContainer();
    }
}

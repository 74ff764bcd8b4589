/*
 * The message a thread item replies to, as a GraphQL view: its result node.
 */
package app.messaging;

public interface ReplyFields extends GraphQlNodeMarker {
    ResultNode getResult();
}

/*
 * A share node of a thread item (TargetLike.getShareNode), as a GraphQL view: the result it
 * shares (ShareNode3).
 */
package app.messaging;

public interface ShareFields extends GraphQlNodeMarker {
    ResultNode getResult();
}

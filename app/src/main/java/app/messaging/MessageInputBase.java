/*
 * Abstract GraphQlCallInput subtype that adds no members to its parent.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class MessageInputBase extends GraphQlCallInput {
}

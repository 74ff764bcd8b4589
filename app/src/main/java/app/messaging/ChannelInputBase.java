/*
 * Abstract subtype of GraphQlCallInput that declares no members of its own.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class ChannelInputBase extends GraphQlCallInput {
}

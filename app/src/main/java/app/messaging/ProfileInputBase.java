/*
 * Abstract GraphQlCallInput subtype with no fields or methods of its own.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class ProfileInputBase extends GraphQlCallInput {
}

/*
 * Abstract GraphQlCallInput subtype that adds no state or behavior of its own.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class ThreadInputBase extends GraphQlCallInput {
}

/*
 * Abstract subtype of GraphQlCallInput that declares no fields or methods.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class StickerInputBase extends GraphQlCallInput {
}

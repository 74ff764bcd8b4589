/*
 * The input object of a GraphQL mutation as the app's requests fill it: a GraphQlCallInput made for
 * one input shape, whose number variant records, and filled field by field under the argument
 * names that the request gives.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public class MutationInput extends GraphQlCallInput {
    /** Which input shape this instance was made as. */
    public final int variant;

    public MutationInput(int variant) {
        this.variant = variant;
    }

    /** Sets the string field key that the mutation requires to value. */
    public void putRequiredStringField(String value, String key) {
        A0D(key, value);
    }
}

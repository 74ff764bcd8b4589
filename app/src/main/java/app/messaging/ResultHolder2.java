/*
 * Exposes a GraphQLOperationModel error and a ParsedBundle result.
 */
package app.messaging;

public interface ResultHolder2 {
    GraphQLOperationModel getError();

    ParsedBundle getResult();
}

/*
 * The callback that a GraphQLResultState keeps for its query.
 */
package app.messaging;

public interface QueryCallback {
}

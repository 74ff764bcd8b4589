/*
 * Builds one GraphQL query request, meant to be built once; toRequest and toRequestHandle hand out
 * the request under the two names that callers use.
 */
package app.messaging;

public interface GraphQlQueryBuilder {
    GraphQlRequest3 toRequest();

    GraphQlRequest3 toRequestHandle();
}

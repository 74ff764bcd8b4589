/*
 * Supplies a GraphQlRequest through get, so a lambda can implement it.
 */
package app.messaging;

public interface ModelProvider2
{
    GraphQlRequest get();
}

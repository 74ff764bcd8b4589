/*
 * A key that renderers, span measurers and thread resolvers take and hand out.
 */
package app.messaging;

public class ThreadKey2 {
}

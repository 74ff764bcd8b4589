/*
 * A GraphQL node whose result is returned as a plain Object.
 */
package app.messaging;

public interface ResultProvider2 extends GraphQlNodeMarker {
    Object getResult();
}

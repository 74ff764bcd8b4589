/*
 * A GraphQL node that exposes one CountHolder through getCountHolder.
 */
package app.messaging;

public interface CountProvider2 extends GraphQlNodeMarker {
    CountHolder getCountHolder();
}

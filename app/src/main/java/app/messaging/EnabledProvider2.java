/*
 * A GraphQL node that exposes one EnabledHolder through getEnabledHolder.
 */
package app.messaging;

public interface EnabledProvider2 extends GraphQlNodeMarker {
    EnabledHolder getEnabledHolder();
}

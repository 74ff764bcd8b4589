/*
 * A GraphQL node with one primitive enabled flag, so never null.
 */
package app.messaging;

public interface EnabledHolder extends GraphQlNodeMarker {
    boolean isEnabled();
}

/*
 * Holds one link provider.
 */
package app.messaging;

public interface LinkHolder13 extends GraphQlNodeMarker {
    LinkProvider2 getLinkProvider();
}

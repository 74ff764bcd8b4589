/*
 * Owns one link holder.
 */
package app.messaging;

public interface LinkOwner3 extends GraphQlNodeMarker {
    LinkHolder13 getLinkHolder();
}

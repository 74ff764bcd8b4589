/*
 * A second marker over GraphNodeMarker that also adds no members of its own.
 */
package app.messaging;

public interface ListenerHostB extends GraphNodeMarker
{
}

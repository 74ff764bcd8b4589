/*
 * Marker that adds no members to GraphNodeMarker; implementing it only tags a class.
 */
package app.messaging;

public interface ListenerHostA extends GraphNodeMarker
{
}

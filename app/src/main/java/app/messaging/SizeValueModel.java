/*
 * The model of a media node's size child (key -1833852976), as the type registry's class for
 * tag 829648844 gives it to SizeFields. No caller reads a field of it yet.
 */
package app.messaging;

public interface SizeValueModel extends GraphQlNodeMarker {
}

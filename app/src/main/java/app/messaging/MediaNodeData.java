/*
 * A view that MediaNode30 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaNodeData {
    MediaSectionData getSection();
}

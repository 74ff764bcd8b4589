/*
 * The outermost layer of a message video model: its video container, or null when there is none.
 */
package app.messaging;

public interface MessageVideoWrapperModel {
    MessageVideoContainerModel getVideoContainer();
}

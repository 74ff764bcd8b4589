/*
 * The thread view's video component. Its thumbnail state is updated through state updates
 * addressed to this class.
 */
package app.messaging;

public final class VideoListener extends Component2 {
    public VideoListener() {
        super(VideoListener.class);
    }
}

/*
 * Bridges ThreadRootNode to StreamStatusNode by reinterpreting a child through
 * getCachedReinterpret, exposing the live-stream status view.
 */
package app.messaging;

public final class ThreadStatusNode extends GraphQlTree implements RoomsLiveStreamHolderModel {
  public ThreadStatusNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public RoomsLiveStreamStatusModel getRoomsLiveStream() {
    return (RoomsLiveStreamStatusModel) getCachedReinterpret(1950600620, StreamStatusNode.class,
        -970049462);
  }
}

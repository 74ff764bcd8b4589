/*
 * Reads a live-stream status as a string-def value, plus a separate nullable status text.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class StreamStatusNode extends GraphQlTree implements RoomsLiveStreamStatusModel {
  public StreamStatusNode(int i, int[] iArr) {
    super(i, iArr);
  }

  @Override
  public void clearStreamStatus() {
    getCachedNullableString(1485983433);
  }

  @Override
  public String getStreamStatus() {
    // Delegates to getEnumString with the string-def table from GraphQLStringDefUtil.A00(), this
    // node and the GraphQLRoomsLiveStreamStatus type name.
    return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this,
        "GraphQLRoomsLiveStreamStatus", 756133218);
  }

  @Override
  public String getStreamStatusText() {
    return getCachedNullableString(627247311);
  }
}

package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DetailProvider2 extends GraphQlNodeMarker {
    LinePairProvider getLinePairs();
    ImmutableList getItems();
    String getSubtitle();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinePairProvider extends GraphQlNodeMarker {
    ImmutableList getPairs();
    ImmutableList getSecondaryPairs();
}

package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FourStrings extends GraphQlNodeMarker {
    String getFirst();
    String getSecond();
    String getThird();
    ImmutableList getItems();
}

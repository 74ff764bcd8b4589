package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HeadingProvider extends GraphQlNodeMarker {
    String getHeading();
    ImmutableList getItems();
    ImmutableList getOtherItems();
    String getSubtitle();
}

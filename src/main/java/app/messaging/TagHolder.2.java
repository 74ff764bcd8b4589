package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagHolder extends GraphQlNodeMarker {
    ImmutableList getTags();
    String getCategory();
}

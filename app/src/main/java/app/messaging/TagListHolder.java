package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagListHolder extends GraphQlNodeMarker {
    /**
     * Raw ImmutableList: it cannot be modified, so tags cannot be added through it.
     */
    ImmutableList getTags();
}

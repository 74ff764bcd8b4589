package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ToggleTextItems extends GraphQlNodeMarker {
    ToggleTextKind getKind();
    ImmutableList getItems();
    String getText();
    ToggleHolder2 getToggle();
}

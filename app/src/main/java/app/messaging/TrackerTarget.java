package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TrackerTarget extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return null;
    }
    default IdHolder5Provider getIdProvider() {
        return null;
    }
    default ImmutableList getCountedItems() { return null; }
    default IdHolder5Provider getIdRef() { return null; }
}

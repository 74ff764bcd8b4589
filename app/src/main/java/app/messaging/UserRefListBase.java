package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its user refs.
 */
public interface UserRefListBase extends GraphQlNodeMarker {
    ImmutableList getUserRefs();
}

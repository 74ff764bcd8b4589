package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What GroupNode8 gives (the interface its callers read it through).
 */
public interface GroupSource {
    ImmutableList getTags();
    OwnerNameSource getOwnerName();
    String getOwnerId();
    String getName();
}

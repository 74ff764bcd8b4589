/*
 * A node that lists events.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EventListApi extends GraphQlNodeMarker {
    ImmutableList getEvents();
}

/*
 * Owner node exposing profile and privacy objects, display name, handle, and badges as a raw
 * ImmutableList whose elements callers must cast.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemOwner extends GraphQlNodeMarker {
    ReachabilityType getProfile();

    ImmutableList getBadges();

    String getDisplayName();

    String getHandle();

    TimerSource getPrivacy();
}

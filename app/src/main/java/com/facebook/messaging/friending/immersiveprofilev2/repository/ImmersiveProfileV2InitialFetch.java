/*
 * The first fetch of an immersive profile, as ProfileFetchHolder keeps it with a count and a time;
 * no caller in the build calls a member of it yet.
 */
package com.facebook.messaging.friending.immersiveprofilev2.repository;

public class ImmersiveProfileV2InitialFetch {
}

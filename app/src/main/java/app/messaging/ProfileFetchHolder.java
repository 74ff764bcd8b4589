/*
 * Holds an initial profile fetch object, a boxed Integer count that can be null, and a long time.
 */
package app.messaging;

import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch;

public final class ProfileFetchHolder {
    public ImmersiveProfileV2InitialFetch initialFetch;
    public Integer count;
    public long time;
}

/*
 * Holds a list, a service locator, an audience source, an audience option dial source and two
 * coroutine Job handles. Cancelling a Job stops its coroutine.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionDialSource;

import java.util.List;

public final class AudienceOptionHolder {

    public List items;
    public ServiceLocator7 locator;
    public AudienceSource audienceSource;
    public MsgrQuicksnapAudienceOptionDialSource source;
    public Job taskHandleA;
    public Job taskHandleB;
}

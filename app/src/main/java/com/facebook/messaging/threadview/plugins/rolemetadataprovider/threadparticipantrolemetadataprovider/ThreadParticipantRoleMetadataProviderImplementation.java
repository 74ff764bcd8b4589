/*
 * Each instance gets its own LazyProvider4 from ServiceLocator4.create when constructed and
 * exposes it as a final field.
 */
package com.facebook.messaging.threadview.plugins.rolemetadataprovider.threadparticipantrolemetadataprovider;

import app.messaging.LazyProvider4;
import app.messaging.ServiceLocator4;

public final class ThreadParticipantRoleMetadataProviderImplementation {
    public final LazyProvider4 roleMetadataProvider = ServiceLocator4.create(82553);
}

/*
 * Holds what an audience dial window works with: config, list adapter, selection controller,
 * audience option repository, a pending scope, a nullable enabled flag, a dirty flag and a work
 * handle.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;

public final class DialWindowState {
    public ToggleListener4 config;
    public ServiceLocator7 listAdapter;
    public AudienceDialController selection;
    public MsgrQuicksnapAudienceOptionRepository optionRepository;

    public CoroutineScope pending;

    public Boolean enabled;

    public boolean dirty;

    public WorkHandle logger;
}

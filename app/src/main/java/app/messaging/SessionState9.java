/*
 * Immutable state joining a SessionPayload, a ConfigRef, a SessionHandle and an item list.
 */
package app.messaging;

import java.util.ArrayList;

public final class SessionState9 {
    public final SessionHandle session;
    public final ArrayList items;
    public final SessionPayload payload;
    public final ConfigRef config;

    /**
     * Stores the caller's list itself, so later changes show through items; session holds the
     * SessionHandle and config the ConfigRef.
     */
    public SessionState9(SessionPayload sessionPayload, ConfigRef configRef, SessionHandle sessionHandle, ArrayList arrayList) {
        this.session = sessionHandle;
        this.items = arrayList;
        this.payload = sessionPayload;
        this.config = configRef;
    }
}

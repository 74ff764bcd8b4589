/*
 * Implements VideoChatLinkStoreApi by forwarding every call to a VideoChatLinkStore looked up for
 * the given user session at construction. Observer and state-listener registration and removal,
 * getLinkByKey and updateParticipants check their first argument with Preconditions2 before
 * forwarding. The other methods pass their arguments through unchecked, so null handling there is
 * up to the store. Return values come straight from the store.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.Map;

public final class VideoChatLinkStoreWrapper implements VideoChatLinkStoreApi {
    /**
     * Obtained once per wrapper from ServiceLocator8 for the session, so all methods act on that
     * one store instance.
     */
    public final VideoChatLinkStore store;

    @Override
    public void addObserver(StoreObserver storeObserver) {
        Preconditions2.requireNonNull(storeObserver);
        this.store.addObserver(storeObserver);
    }

    @Override
    public void addStateListener(VideoChatLinkStateListener videoChatLinkStateListener) {
        Preconditions2.requireNonNullArg(videoChatLinkStateListener, 0);
        this.store.addStateListener(videoChatLinkStateListener);
    }

    @Override
    public void invalidate(boolean z) {
        // The argument is ignored: the store is always invalidated with false, whatever the caller
        // passes.
        this.store.invalidate(false);
    }

    @Override
    public LinkInfo getLinkInfo() {
        return this.store.getLinkInfo();
    }

    @Override
    public ImmutableList getRingingParticipants() {
        return this.store.getRingingParticipants();
    }

    @Override
    public ImmutableList getActiveParticipants() {
        return this.store.getActiveParticipants();
    }

    @Override
    public ImmutableList getParticipantsByStatus(ParticipantCallStatus participantCallStatus) {
        return this.store.getParticipantsByStatus(participantCallStatus);
    }

    @Override
    public LinkInfo getLinkByKey(String str) {
        Preconditions2.requireNonNullArg(str, 0);
        // The key must be non-null here, while getLink takes a String with no such check.
        return this.store.getLinkByKey(str);
    }

    @Override
    public ImmutableList getPendingParticipants() {
        return this.store.getPendingParticipants();
    }

    @Override
    public ImmutableList getInvitees() {
        return this.store.getInvitees();
    }

    @Override
    public void updateParticipants(ImmutableList immutableList, String str) {
        Preconditions2.requireNonNullArg(immutableList, 0);
        this.store.updateParticipants(immutableList, str);
    }

    @Override
    public void setRingableParticipants(ImmutableList immutableList, ImmutableList immutableList2) {
        this.store.setRingableParticipants(immutableList, immutableList2);
    }

    @Override
    public RequestParams createRequestParams(int[] iArr, long[] jArr, String[] strArr, String[] strArr2, boolean[] zArr, boolean[] zArr2, boolean[] zArr3) {
        // The seven arrays are handed over as they are; no length or null check happens here.
        return this.store.createRequestParams(iArr, jArr, strArr, strArr2, zArr, zArr2, zArr3);
    }

    @Override
    public ParsedResponse parseResponse(int[] iArr, String[] strArr, byte[][] bArr) {
        // Also forwarded without checks; all parsing happens in the store.
        return this.store.parseResponse(iArr, strArr, bArr);
    }

    @Override
    public boolean isRingable(ImmutableList immutableList) {
        return this.store.isRingable(immutableList);
    }

    @Override
    public Map getStats() {
        return this.store.getStats();
    }

    @Override
    public void removeObserver(StoreObserver storeObserver) {
        Preconditions2.requireNonNull(storeObserver);
        this.store.removeObserver(storeObserver);
    }

    @Override
    public void removeStateListener(VideoChatLinkStateListener videoChatLinkStateListener) {
        Preconditions2.requireNonNullArg(videoChatLinkStateListener, 0);
        this.store.removeStateListener(videoChatLinkStateListener);
    }

    @Override
    public void toggleAudio(boolean z) {
        this.store.toggleAudio(z);
    }

    @Override
    public LinkInfo getLink(String str) {
        return this.store.getLink(str);
    }

    @Override
    public void setInvitees(ImmutableList immutableList) {
        this.store.setInvitees(immutableList);
    }

    @Override
    public void reset() {
        this.store.reset();
    }

    public VideoChatLinkStoreWrapper(FbUserSession fbUserSession) {
        // A null session is rejected before the store lookup.
        Preconditions2.requireNonNullArg(fbUserSession, 0);
        this.store = (VideoChatLinkStore) ServiceLocator8.getInstance(fbUserSession, 65689);
    }
}

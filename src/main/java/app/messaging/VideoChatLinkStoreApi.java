/*
 * A view that VideoChatLinkStoreWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import java.util.Map;

public interface VideoChatLinkStoreApi {
    /**
     * addObserver pairs with removeObserver and addStateListener with removeStateListener, taking
     * the same listener types.
     */
    void addObserver(StoreObserver storeObserver);

    void addStateListener(VideoChatLinkStateListener videoChatLinkStateListener);

    void invalidate(boolean z);

    /**
     * getLinkInfo takes no argument, while getLinkByKey and getLink each take a String; all three
     * return LinkInfo.
     */
    LinkInfo getLinkInfo();

    ImmutableList getRingingParticipants();

    ImmutableList getActiveParticipants();

    /**
     * Takes a ParticipantCallStatus, unlike the ringing, active and pending getters, which take no
     * argument.
     */
    ImmutableList getParticipantsByStatus(ParticipantCallStatus participantCallStatus);

    LinkInfo getLinkByKey(String str);

    ImmutableList getPendingParticipants();

    ImmutableList getInvitees();

    void updateParticipants(ImmutableList immutableList, String str);

    /**
     * Takes two lists, whereas isRingable takes one list and returns a boolean.
     */
    void setRingableParticipants(ImmutableList immutableList, ImmutableList immutableList2);

    /**
     * Takes seven arrays of int, long, String and boolean elements; parseResponse takes int,
     * String and byte-array arrays.
     */
    RequestParams createRequestParams(int[] iArr, long[] jArr, String[] strArr, String[] strArr2, boolean[] zArr, boolean[] zArr2, boolean[] zArr3);

    ParsedResponse parseResponse(int[] iArr, String[] strArr, byte[][] bArr);

    boolean isRingable(ImmutableList immutableList);

    Map getStats();

    void removeObserver(StoreObserver storeObserver);

    void removeStateListener(VideoChatLinkStateListener videoChatLinkStateListener);

    void toggleAudio(boolean z);

    LinkInfo getLink(String str);

    void setInvitees(ImmutableList immutableList);

    void reset();
}

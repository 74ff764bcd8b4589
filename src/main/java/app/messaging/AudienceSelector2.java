/*
 * Converts audience data between models and starts audience loading. One static method maps an
 * AudienceType to an index, and the other builds an AudienceSelection from a quicksnap audience
 * list. loadAudiences makes sure the audience service is loaded before wrapping a repository query
 * in an AudienceTask.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudienceSelector2 {
    public final LazyProvider4 audienceServiceProvider = ServiceLocator2.getLazy(230887);
    public final LazyProvider4 serviceProvider = PaintFactory.getServiceFour();

    /**
     * Ordinals 1 and 2 swap places, so ordinal 1 gives 2 and ordinal 2 gives 1, while 0, 3 and 4
     * keep their value. Any other ordinal throws an unexpected-state error.
     */
    public static final int a(AudienceType audienceType) {
        // Maps the audience type's ordinal to its index; a missing type maps to 5
        switch (audienceType == null ? -1 : audienceType.ordinal()) {
            case -1:
                return 5;
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw CoroutineErrors.newUnexpectedState();
        }
    }

    public static final AudienceSelection a(MsgrQuicksnapAudienceList msgrQuicksnapAudienceList) {
        AudienceType audienceType;
        // The close-friends flag wins over the friends-list flag; a list with neither flag is
        // treated as a custom list.
        if (msgrQuicksnapAudienceList.isCloseFriends) {
            audienceType = AudienceType.CLOSE_FRIENDS;
        } else if (msgrQuicksnapAudienceList.isFriendsList) {
            audienceType = AudienceType.FRIENDS;
        } else {
            audienceType = AudienceType.CUSTOM_LIST;
        }
        String listId = msgrQuicksnapAudienceList.id;
        String listName = msgrQuicksnapAudienceList.name;
        String listDescription = msgrQuicksnapAudienceList.subtitle;
        List members = msgrQuicksnapAudienceList.members;
        // members must be non-null, since iterator() is called on it directly below.
        Integer memberCount = IteratorUtil.boxedSize(members);
        ArrayList arrayList = ListCopier.copyOf(members);
        // Each pass hands the iterator to ContinuationHelper.addNextElement, which must advance it
        // or the loop never ends.
        Iterator iterator = members.iterator();
        while (iterator.hasNext()) {
            ContinuationHelper.addNextElement(arrayList, iterator);
        }
        return new AudienceSelection(audienceType, memberCount, listId, listName, listDescription, arrayList);
    }

    public final AudienceTask loadAudiences(FbUserSession fbUserSession, boolean fetchOption, boolean taskOption) {
        LazyProvider4.ensureLoaded(this.audienceServiceProvider);
        // A new repository is made for the session on every call, and the second query flag is
        // always false here.
        AudienceQuery audienceQuery = AudienceRepository.getFetcher(new AudienceRepository(fbUserSession)).query(fetchOption, false);
        return new AudienceTask(1, fbUserSession, this, audienceQuery, taskOption);
    }
}

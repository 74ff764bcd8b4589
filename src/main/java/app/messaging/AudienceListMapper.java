/*
 * Converts a source audience list into the quicksnap audience list model, copying its id, name,
 * subtitle, image URI and flags and mapping each member to an audience entry.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AudienceListMapper {
    public AudienceListMapper() {}

    public static final MsgrQuicksnapAudienceList toAudienceList(AudienceListSource audienceListSource) {
        String id = audienceListSource.getId();
        String name = audienceListSource.getName();
        String subtitle = audienceListSource.getSubtitle();
        AbstractCollection<AudienceMember> members = audienceListSource.getMembers();
        ArrayList arrayList = CollectionFactory.newArrayList();
        // Members without an id are dropped, while name, image URI and subtitle may each be null.
        for (AudienceMember audienceMember : members) {
            String id2 = audienceMember.getId();
            if (id2 != null) {
                String name2 = audienceMember.getName();
                AudienceMemberImage image = audienceMember.getImage();
                arrayList.add(new MsgrQuicksnapAudience(id2, name2, image != null ? image.getUri() : null, audienceMember.getSubtitle(), false));
            }
        }
        // Members are mapped before this check, so that work is discarded when any required field
        // is missing.
        if (id == null || name == null || subtitle == null) {
            return null;
        }
        AudienceListImage listImage = audienceListSource.getImage();
        // Default and read-only come from the source, the friends flag is true only when the kind
        // equals FRIENDS, and the other two flags are always false.
        return new MsgrQuicksnapAudienceList(id, subtitle, name, listImage != null ? listImage.getUri() : null, arrayList, audienceListSource.isDefault(), false, audienceListSource.isReadOnly(), CollectionFactory.isEqual(audienceListSource.getKind(), AudienceType3.FRIENDS), false);
    }

    public AudienceListMapper(int unused) {}
}

/*
 * State of the redesigned thread menu: the community type the drawer folder sets, the member lists
 * already delivered per key, and whether a first delivery has come.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.model.CommunityMessagingCommunityType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MenuRedesignParams {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final Map membersByKey = new HashMap();
    public CommunityMessagingCommunityType communityType;

    public void setCommunityType(CommunityMessagingCommunityType communityType) {
        this.communityType = communityType;
    }
}

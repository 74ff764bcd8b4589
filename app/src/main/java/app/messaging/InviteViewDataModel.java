/*
 * The view data of the invite flow; tables holds its rows and stays null until they are made. It
 * keeps the thread invited to and the users picked so far, keyed by user id in the order picked,
 * and the group threads picked, keyed by thread id in the same way.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.Map;

public class InviteViewDataModel {
    public ViewDataTables tables;
    public ThreadKey threadKey;
    public final Map<String, User> selectedUsers = new LinkedHashMap<>();
    public final Map selectedThreads = new LinkedHashMap();
    public FbUserSession fbUserSession;
    /** Compared by reference with LazyMode.DEFAULT_TYPE (a direct invite sheet). */
    public Integer sourceType;
    /** Compared by reference with LazyMode.DEFAULT_TYPE and MEMBER_TYPE. */
    public Integer listType;
    /** The member list source that the channel invite path is given. */
    public int sizeLimit;
    public long memberCount;
    public String displayName;
    public String communityId;
    public String threadName;
    public String channelName;
    public String titleText;
    public String sourceTag;
    /** Holds the Variants instances themselves: callers compare it by reference. */
    public Integer filterMode;
    /** Compared by reference with IntConstants.FILTER_ALL. */
    public Integer filter;
    public boolean hasSelection;
    /** The invite presets loaded for the community; null until they arrive. */
    public ImmutableList presets;
    /** 0 for an invite to the thread itself; the channel invite task branches on the others. */
    public int inviteType;
    public String invitationId;
    /** The preset the invite was made from; the task adds it to the invite as preset_type. */
    public String presetType;
    /** The invites already sent, handed on with the new ones. */
    public Map existingInvites;
    public Long maxId;
    public String inviteTitle;
    public String groupName;
    /** True while the user is picking; a picked group thread ends it. */
    public boolean isSelecting;
    /** The group threads suggested for the invite, and whether all of them are shown. */
    public ImmutableList suggestedThreads;
    public boolean showAllSuggestions;
    public Map sectionStates;
    /** The users already invited, keyed like selectedUsers. */
    public Map invitedUsers;
    public String sourceSubtag;
    public String channelDescription;
    /** The invite items of the list; each is an InviteItem. */
    public AbstractCollection inviteItems;
}

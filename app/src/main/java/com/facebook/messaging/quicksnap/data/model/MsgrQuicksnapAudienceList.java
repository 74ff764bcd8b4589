/*
 * A Quicksnap audience list, known by its id: a reserved id for the built-in lists, or a generated
 * one for friends-audience and reply lists. AudienceListMapper builds it from a source list: its
 * subtitle, name, icon key (the list image's URI), members (MsgrQuicksnapAudience entries) and
 * flags, in the constructor's order.
 */
package com.facebook.messaging.quicksnap.data.model;

import java.util.List;

public final class MsgrQuicksnapAudienceList {
    public String id;
    public String subtitle;
    public String name;
    public String iconKey;
    public List members;
    public boolean isDefaultList;
    public boolean isMyStory;
    public boolean isReadOnly;
    public boolean isFriendsList;
    public boolean isExpanded;

    public MsgrQuicksnapAudienceList(String id, String subtitle, String name, String iconKey, List members,
            boolean isDefaultList, boolean isMyStory, boolean isReadOnly, boolean isFriendsList, boolean isExpanded) {
        this.id = id;
        this.subtitle = subtitle;
        this.name = name;
        this.iconKey = iconKey;
        this.members = members;
        this.isDefaultList = isDefaultList;
        this.isMyStory = isMyStory;
        this.isReadOnly = isReadOnly;
        this.isFriendsList = isFriendsList;
        this.isExpanded = isExpanded;
    }
}

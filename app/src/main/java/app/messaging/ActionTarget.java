package app.messaging;

import java.util.List;

/**
 * The person, item or option that an action is on, as the menus, sheets and rows read it: its
 * ids, what it shows (title, subtitle, name, icon, avatar), where it leads (url, deep link,
 * profile), and its state (kind and type, status, flags, times). Each surface sets the fields
 * that it uses; the others stay null or zero.
 */
public final class ActionTarget {

    public long id;
    public String idValue;
    public String itemId;
    public String targetId;
    public Integer type;
    public Integer kind;
    public Integer requestType;
    public Integer state;
    public Integer status;
    public String name;
    public String displayName;
    public String title;
    public String subtitle;
    public String subtitleKey;
    public String description;
    public String actionLabel;
    public String category;
    public String iconUrl;
    public String avatarKey;
    public String profileUrl;
    public String url;
    public String deepLink;
    public String trackingCode;
    public List items;
    public List options;
    public Boolean isMutual;
    public Boolean badge;
    public boolean isFollowed;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public int priority;
    public long timestamp;
    public Long lastActive;
    public Long lastActiveTime;
    public Long startTime;
    public Long endTime;
}

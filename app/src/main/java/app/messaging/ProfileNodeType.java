package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A profile: id, name, bio, location and tags (ProfileNode12). Its media waits for MediaInfoType.
 */
public interface ProfileNodeType {
    ImmutableList getTags();
    String getBio();
    String getLocation();
    String getId();
    String getName();
}

/*
 * A profile node: its cover style, bio, follower and like counts, tags, aliases and privacy.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface HasProfile extends GraphQlNodeMarker {
    StyleNodeType getCover();

    String getBio();

    int getFollowerCount();

    ImmutableList getTags();

    int getLikeCount();

    ImmutableList getAliases();

    PrivacyType getPrivacy();
}

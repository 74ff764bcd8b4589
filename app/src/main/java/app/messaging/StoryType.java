package app.messaging;

/**
 * Constants are listed in alphabetical order of value. getValue returns the string, so reordering
 * changes ordinals but never values.
 */
public enum StoryType implements EnumValueProvider {
    BIRTHDAY("birthday"),
    CHECK_IN("check_in"),
    COVER_PHOTO("cover_photo"),
    FB_SHORTS("fb_shorts"),
    FRIEND_POST_IN_GROUP("friend_post_in_group"),
    ILE("ile"),
    MLE("mle"),
    NOTE("note"),
    OFFLINE_RANKER("offline_ranker"),
    PROFILE_PICTURE("profile_picture"),
    RELATIONSHIP("relationship"),
    SHARE("share"),
    STATUS("status"),
    UNKNOWN("unknown"),
    UPLOAD_PHOTO("upload_photo"),
    VIDEO("video"),
    // What a GraphQL model reads when the field is missing or holds a value this app does not know.
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE");
    
    public final String mValue;

    @Override
    public Object getValue() {
        return this.mValue;
    }

    private StoryType(String str) {
        this.mValue = str;
    }
}

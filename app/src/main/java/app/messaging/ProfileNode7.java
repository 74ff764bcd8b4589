/*
 * Profile view over GraphQlTree data combining int counts, nullable strings, a string list of
 * aliases, a privacy enum, a cover style read as StyleNode, and a list of TagNode7 tags. Each
 * getter maps one interface method to one inherited reader with a fixed field key, so the node
 * keeps no fields of its own beyond what its constructor passes to GraphQlTree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileNode7 extends GraphQlTree implements HasProfile {
    public ProfileNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasProfile
    public StyleNodeType getCover() {
        return (StyleNodeType) getCachedReinterpret(1172569888, StyleNode.class, 740550984);
    }

    @Override // app.messaging.HasProfile
    public String getBio() {
        return getCachedNullableString(-117963195);
    }

    @Override // app.messaging.HasProfile
    public int getFollowerCount() {
        // Unlike CountersNode, this class offers no has-method for its counts, so presence of the
        // follower and like count fields cannot be checked through it.
        return getIntValue(-867317389);
    }

    @Override // app.messaging.HasProfile
    public ImmutableList getTags() {
        return getCachedTreeList(-1245929617, TagNode7.class, -1991068704);
    }

    @Override // app.messaging.HasProfile
    public int getLikeCount() {
        return getIntValue(-365879286);
    }

    @Override // app.messaging.HasProfile
    public ImmutableList getAliases() {
        return getCachedStringList(-261834318);
    }

    @Override // app.messaging.HasProfile
    public PrivacyType getPrivacy() {
        return (PrivacyType) getCachedEnum(-441961269, PrivacyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.HasProfile
    public String getId() {
        return getStringId();
    }

    @Override // app.messaging.HasProfile
    public String getName() {
        return getStringName();
    }
}

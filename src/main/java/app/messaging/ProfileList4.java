/*
 * Lists profile containers through getCachedProfileContainerList. Each element is a
 * ProfileContainer2, and unlike the other lists no type tag is passed.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileList4 extends GraphQLTreeNode implements LinkListType {
    public ProfileList4(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getProfiles() {
        return getCachedProfileContainerList(-1765151679, ProfileContainer2.class);
    }
}

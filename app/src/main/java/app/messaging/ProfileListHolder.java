package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: uri model a, uri model b, profiles.
 */
public interface ProfileListHolder extends GraphQlNodeMarker {
    UriHolderA getUriModelA();

    UriHolderB getUriModelB();

    ImmutableList<ProfileHolder8> getProfiles();
}

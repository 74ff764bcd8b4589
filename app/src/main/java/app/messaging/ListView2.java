package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: aliases, websites, codes, profiles. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface ListView2 extends GraphQlNodeMarker {
    default ImmutableList getAliases() {
        return null;
    }

    default ImmutableList getWebsites() {
        return null;
    }

    default ImmutableList getCodes() {
        return null;
    }

    default ImmutableList getProfiles() {
        return null;
    }
}

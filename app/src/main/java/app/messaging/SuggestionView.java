/*
 * One suggestion (SuggestionWrapperView.getTaggedBundle, read as SuggestionViewTree): its profile
 * bundle and tag. Its nodes read them under two names each (SuggestionNode2: profile and query,
 * the same keys), so each hands on to its pair.
 */
package app.messaging;

public interface SuggestionView extends GraphQlNodeMarker {
    default ProfileView2 getPlainBundle() {
        return getProfile();
    }

    default ProfileView2 getProfile() {
        return getPlainBundle();
    }

    default String getTag() {
        return getQuery();
    }

    default String getQuery() {
        return getTag();
    }
}

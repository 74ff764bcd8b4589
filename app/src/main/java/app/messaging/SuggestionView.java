/*
 * One suggestion (SuggestionWrapperView.getTaggedBundle, read as SuggestionViewTree): its profile
 * bundle and tag.
 */
package app.messaging;

public interface SuggestionView extends GraphQlNodeMarker {
    ProfileView2 getPlainBundle();

    String getTag();
}

/*
 * Suggestion view pairing a query string with an optional ProfileNode19 profile, which is null
 * when the profile field is absent.
 */
package app.messaging;

public final class SuggestionNode2 extends BaseModel2 implements SuggestionView {
    @Override
    public ProfileView2 getProfile() {
        ElementNode child = modelRuntime.getObjectField(768356679);
        if (child != null) {
            return new ProfileNode19(child);
        }
        return null;
    }

    @Override
    public String getQuery() {
        return modelRuntime.getStringField(-1927465350);
    }

    public SuggestionNode2(ElementNode node) {
        super(node);
    }
}

package app.messaging;

/**
 * What ProfileNode22 gives (the interface its callers read it through).
 */
public interface ProfileParent {
    String getBio();
    String getDisplayName();
    ImageUriLeaf getImage();
    String getHometown();
    String getWebsite();
}

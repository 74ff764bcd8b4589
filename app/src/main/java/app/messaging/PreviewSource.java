/*
 * A node that holds a profile summary connection as its preview.
 */
package app.messaging;

public interface PreviewSource {
    ProfileSummaryConnectionModel getPreview();
}

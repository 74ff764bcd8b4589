/*
 * setEnabled and four getters are abstract. The rest are defaults: the Integer and object getters
 * return null, and both selection callbacks do nothing.
 */
package app.messaging;

public interface ThreadSettings {
    void setEnabled(boolean enabled);

    ThreadColor getThreadColor();

    ThreadStyle getThreadStyle();

    Integer getAccentColor();

    ThreadLayout getLayout();

    default void onSelectionChanged(boolean selected) {
    }

    default Integer getLabelRes() {
        return null;
    }

    default Target2 getTarget() {
        return null;
    }

    default AudienceSummary getAudienceSummary() {
        return null;
    }

    default Integer getSelectedIndex() {
        return null;
    }

    default void onAudienceSelected(boolean selected) {
    }
}

/*
 * The interface that DetailSummary implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface DetailSummaryProvider {
    String getAuthor();
    String getCaption();
    String getColor();
    String getDate();
    String getDescription();
    String getLanguage();
    String getLinkUrl();
    String getSource();
    String getSubtitle();
    String getThumbnailUrl();
    String getTitle();
    boolean hasDuration();
    boolean hasHeight();
    boolean hasSubtitle();
    boolean hasVersion();
    boolean hasWidth();
    boolean isEnabled();
    boolean isPublic();
    int getDuration();
    int getHeight();
    int getVersion();
    int getWidth();
}

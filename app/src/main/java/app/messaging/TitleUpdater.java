/*
 * The interface that NoOpTitleUpdater and CardFormTitleUpdater implement under this name, with the
 * methods they override.
 */
package app.messaging;

public interface TitleUpdater {
    void updateTitle(Integer num, String str);
}

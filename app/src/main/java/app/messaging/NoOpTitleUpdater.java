/*
 * Title updater that ignores every title change, shared through the INSTANCE singleton.
 */
package app.messaging;

public final class NoOpTitleUpdater implements TitleUpdater {
    public static final NoOpTitleUpdater INSTANCE = new NoOpTitleUpdater();

    @Override
    public final void updateTitle(Integer num, String str) {
    }
}

package app.messaging;

/**
 * One page of a section list and whether it has loaded (see SectionListComponent2).
 */
public final class PageData {
    public boolean isLoaded;
}

package app.messaging;

/**
 * The content of a section of list items (see ListViewModel).
 */
public final class ListItemsSectionContent {
}

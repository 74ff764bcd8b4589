package app.messaging;

import java.util.function.Predicate;

/**
 * The test that picks which items (folders, clip items, outcomes) a list keeps.
 */
public interface DrawerFolderCallback extends Predicate {
}

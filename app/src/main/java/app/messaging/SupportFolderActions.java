package app.messaging;

/**
 * The owner of the support folder's top-level functions (setSupportFolderArchived,
 * setSupportFolderReadState and their failure reports), whose bodies are the function objects
 * SetSupportFolderArchivedFunction, SetSupportFolderReadStateFunction,
 * SupportFolderArchiveFailureReporter and SupportFolderReadStateFailureReporter. Those name this
 * class as their declaring container.
 */
public final class SupportFolderActions {
    private SupportFolderActions() {
    }
}

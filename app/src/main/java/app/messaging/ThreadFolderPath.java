/*
 * Keeps the folder name as given and a path made by passing "threads", "." and the suffix to
 * Strings2.concatThreeStrings, in that order.
 */
package app.messaging;

/**
 * Thread folder path holder
 */
public final class ThreadFolderPath {
    public final String folderName;
    public final String folderPath;

    public ThreadFolderPath(String pathSuffix, String folder) {
        this.folderName = folder;
        this.folderPath = Strings2.concatThreeStrings("threads", ".", pathSuffix);
    }
}

/*
 * A node that holds a folder: that folder.
 */
package app.messaging;

public interface FolderHolderInfo {
    FolderInfo getFolder();
}

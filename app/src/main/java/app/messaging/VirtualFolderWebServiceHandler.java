/*
 * The web service handler plugin of a virtual folder (made for a session, a source and a thread by
 * LoadState2), as FolderHandlerHolder keeps it.
 */
package app.messaging;

public class VirtualFolderWebServiceHandler {
}

/*
 * Mutable slot for a VirtualFolderWebServiceHandler reference, which starts out null.
 */
package app.messaging;

public final class FolderHandlerHolder {

  public VirtualFolderWebServiceHandler handler;
}

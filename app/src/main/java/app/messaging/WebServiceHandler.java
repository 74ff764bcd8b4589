/*
 * Handles a virtual folder's web service requests; GroupsVirtualFolderWebHandlerImplementation
 * keeps one and calls no members of it.
 */
package app.messaging;

public interface WebServiceHandler {
}

/*
 * The message list's side of a message row's decorations, that row data plugins
 * (SharedAlbumMessageRowData, AiBotNuxRowData) are built with; no caller in the build reads a
 * member of it yet.
 */
package app.messaging;

public class DecorationRowDataSource {
}

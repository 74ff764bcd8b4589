/*
 * The controller of a link preview that link callbacks and their wrappers keep.
 */
package app.messaging;

public class LinkController {
}

/*
 * The selection mode of a list, as ListController sets it; its members come with the files that
 * call them.
 */
package app.messaging;

public class SelectionMode {
}

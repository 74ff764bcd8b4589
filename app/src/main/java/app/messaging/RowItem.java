/*
 * A row item of the thread settings and of the AI bot menus.
 */
package app.messaging;

public class RowItem {
}

/*
 * The contacts page's helper, as ContactsPageState keeps it beside the page's store, lists and
 * loader. Its holders only store it.
 */
package app.messaging;

public final class ContactsHelper {
}

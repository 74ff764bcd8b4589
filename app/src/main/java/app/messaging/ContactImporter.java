/*
 * The contact importer that SessionStateFlag keeps; its holder uses no members of it.
 */
package app.messaging;

public class ContactImporter {
}

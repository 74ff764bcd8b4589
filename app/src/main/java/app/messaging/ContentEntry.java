/*
 * An entry of content that a selection state marks as selected or not.
 */
package app.messaging;

public class ContentEntry {
}

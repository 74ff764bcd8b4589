/*
 * The link an XMA item opens; XmaLinkedItem holds one beside its title and subtitle and compares
 * it by reference.
 */
package app.messaging;

public interface XmaLink {
}

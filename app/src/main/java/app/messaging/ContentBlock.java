/*
 * The common type of ItemList6, PhotoItem and RecordTypeC.
 */
package app.messaging;

public interface ContentBlock {
}

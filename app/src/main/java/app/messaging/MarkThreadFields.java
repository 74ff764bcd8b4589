/*
 * The fields that mark a thread as read.
 */
package app.messaging;

public class MarkThreadFields {
}

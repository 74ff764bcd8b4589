/*
 * The metadata of a thread, as a thread key holder gives it.
 */
package app.messaging;

public class RecordVariant23 {
}

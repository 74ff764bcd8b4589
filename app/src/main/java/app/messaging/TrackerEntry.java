/*
 * One entry of a tracker; EmptyArrayHolder shares the zero-length array of them.
 */
package app.messaging;

public class TrackerEntry {
}

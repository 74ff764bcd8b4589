/*
 * A value that a triple holder (TripleHolder5) keeps in each of its three places.
 */
package app.messaging;

public class HolderValue {
}

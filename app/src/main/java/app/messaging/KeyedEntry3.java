/*
 * The interface that FormatIndexHolder and PayloadHolder3 implement under the name KeyedEntry,
 * which the first commit also gives to a class (KeyedEntry.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface KeyedEntry3 {
}

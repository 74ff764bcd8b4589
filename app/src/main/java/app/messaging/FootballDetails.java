/*
 * The details of an American football card; compared only as a whole.
 */
package app.messaging;

public class FootballDetails {
}

/*
 * The details of a soccer card; compared only as a whole.
 */
package app.messaging;

public class SoccerDetails {
}

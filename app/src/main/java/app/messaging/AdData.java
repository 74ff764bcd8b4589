/*
 * The data of an ad, as the grid and post sections that show ads keep it.
 */
package app.messaging;

public class AdData {
}

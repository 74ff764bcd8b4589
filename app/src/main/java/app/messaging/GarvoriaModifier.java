/*
 * A modifier that a Garvoria screen is launched with (the surface it shows on, for one), handed
 * to a ResourceBundle's launch methods as an array.
 */
package app.messaging;

public interface GarvoriaModifier {
}

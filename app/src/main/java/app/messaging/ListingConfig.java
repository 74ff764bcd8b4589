/*
 * The listing settings that a composer's state keeps.
 */
package app.messaging;

public interface ListingConfig {
}

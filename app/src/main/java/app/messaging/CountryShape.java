/*
 * The interface that CountryModel implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CountryShape {
    String getCountryCode();
    int getCountryRank();
}

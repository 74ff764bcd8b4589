/*
 * The fourth of the four data sources a FourSourceHolder keeps; the holder only stores it.
 */
package app.messaging;

public interface QuaternarySource {
}

/*
 * A logo model known by its name.
 */
package app.messaging;

public interface LogoSource {
    String getName();
}

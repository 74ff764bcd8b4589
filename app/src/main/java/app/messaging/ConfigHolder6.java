/*
 * Holds one ProfilePhotoHost reference in a public field named config.
 */
package app.messaging;

public final class ConfigHolder6 {
    public ProfilePhotoHost config;
}

/*
 * Configuration state service whose flagB startup tasks clear.
 */
package app.messaging;

public final class ConfigState4 {
    public boolean flagB;
}

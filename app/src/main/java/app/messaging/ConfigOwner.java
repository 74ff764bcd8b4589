/*
 * The owner of the mobile config values that media configs and flag reads are given. Only the
 * type is used so far; its members come with the files that read them.
 */
package app.messaging;

public class ConfigOwner {
}

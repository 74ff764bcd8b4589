/*
 * File access that its holder keeps for later reads and writes.
 */
package app.messaging;

public class FileHelper {
}

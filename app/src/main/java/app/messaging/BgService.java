/*
 * A background service that BgHolder keeps; its holders use no members of it.
 */
package app.messaging;

public class BgService {
}

/*
 * The options of a share (what is shared and how), as a share state keeps them.
 */
package app.messaging;

public class ShareOptions {
}

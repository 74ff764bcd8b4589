/*
 * The base of the value keys that a thread id and thread key make, such as ThreadKeyPair2.
 */
package app.messaging;

public abstract class ThreadKeyBase {
}

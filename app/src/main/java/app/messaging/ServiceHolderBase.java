/*
 * The base of the holders that look their services up when they are made.
 */
package app.messaging;

public abstract class ServiceHolderBase {
}

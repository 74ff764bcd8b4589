/*
 * The payload part of a HolderInfoRecord, compared and hashed by reference.
 */
package app.messaging;

public class PayloadInfo {
}

/*
 * The common type of PayloadHolder2 and PayloadHolderAlt.
 */
package app.messaging;

public interface EventDto {
}

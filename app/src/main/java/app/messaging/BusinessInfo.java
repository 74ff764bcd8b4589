/*
 * A size's business (Size3.getSize, read as BusinessModel).
 */
package app.messaging;

public interface BusinessInfo {
}

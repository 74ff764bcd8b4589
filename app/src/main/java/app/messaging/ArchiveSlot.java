/*
 * One of the three optional slots of ArchiveParams (primary, secondary, tertiary); no member of it is read.
 */
package app.messaging;

public class ArchiveSlot {
}

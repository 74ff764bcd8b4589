/*
 * The header of a list section: no header (EmptyHeaderOne, EmptyHeaderTwo) or a truncated section
 * (TruncatedSection).
 */
package app.messaging;

public abstract class HeaderModel {
}

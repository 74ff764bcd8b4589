/*
 * The mode of a section header: HeaderConfig holds it, and SectionHeaderComponent4 picks the
 * header's string by its ordinal. No file names a constant.
 */
package app.messaging;

public enum HeaderMode {
}

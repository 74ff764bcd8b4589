/*
 * The wrapper of a sections container.
 */
package app.messaging;

public interface SectionsWrapper {
    Sections getSectionsInfo();
}

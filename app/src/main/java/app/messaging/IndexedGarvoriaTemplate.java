/*
 * Pairs an int index with a template object, with nothing here checking the index.
 */
package app.messaging;

public final class IndexedGarvoriaTemplate {
    public int index;
    public GarvoriaTemplate template;
}

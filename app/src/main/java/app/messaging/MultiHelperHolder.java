/*
 * Holds three BackgroundType references, a content source and a boxed count that starts null.
 */
package app.messaging;

public final class MultiHelperHolder {

    public Integer boxedCount;
    public BackgroundType backgroundA;
    public BackgroundType backgroundB;
    public BackgroundType backgroundC;
    public ContentSource contentSource;
}

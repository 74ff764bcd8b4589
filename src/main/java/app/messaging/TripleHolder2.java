/*
 * Bundles a component context, a text source and a gallery item into one immutable object.
 */
package app.messaging;

public final class TripleHolder2 {
    public final ComponentContext2 viewerLogger;
    public final TextSource third;
    public final GalleryItem fourth;

    public TripleHolder2(ComponentContext2 viewerLogger, TextSource third, GalleryItem fourth) {
        this.viewerLogger = viewerLogger;
        this.fourth = fourth;
        this.third = third;
    }
}

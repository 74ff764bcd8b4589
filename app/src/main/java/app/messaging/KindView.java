/*
 * A ranked title/subtitle read from one node: RankedModel (node wrapper) and SizeNode4 (tree)
 * implement it over the same keys.
 */
package app.messaging;

public interface KindView {
    int getRank();

    String getTitle();

    String getSubtitle();
}

/*
 * A ranked title/subtitle read from one node: RankedModel (node wrapper) and SizeNode4 (tree)
 * implement it over the same keys. StatsModel uses the name as an enum instead
 * (UNSET_OR_UNRECOGNIZED_ENUM_VALUE); that user is not fitted here.
 */
package app.messaging;

public interface KindView {
    int getRank();

    String getTitle();

    String getSubtitle();
}

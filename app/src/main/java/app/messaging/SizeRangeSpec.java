/*
 * What CarouselConfig and SizeRange give: a width range, either end unset (null).
 */
package app.messaging;

public interface SizeRangeSpec {
    Integer getMinWidth();
    Integer getMaxWidth();
}

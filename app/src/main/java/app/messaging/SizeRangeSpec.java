/*
 * The interface that CarouselConfig and SizeRange implement under this name, with the methods they
 * override.
 */
package app.messaging;

public interface SizeRangeSpec {
    Integer getMaxWidth();
    Integer getMinWidth();
}

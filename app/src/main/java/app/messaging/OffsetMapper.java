/*
 * Maps a long offset to a start form and an end form through separate methods.
 */
package app.messaging;

public interface OffsetMapper {
    long mapOffsetEnd(long offset);

    long mapOffsetStart(long offset);
}

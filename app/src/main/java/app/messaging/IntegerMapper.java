/*
 * Maps a FileTypeValue to a boxed Integer through mapToInteger.
 */
package app.messaging;

public interface IntegerMapper {
    Integer mapToInteger(FileTypeValue fileTypeValue);
}

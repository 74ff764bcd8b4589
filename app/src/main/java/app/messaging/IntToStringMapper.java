package app.messaging;

public interface IntToStringMapper {
    /**
     * Maps a primitive int to a String through its single method.
     */
    String get(int status);
}

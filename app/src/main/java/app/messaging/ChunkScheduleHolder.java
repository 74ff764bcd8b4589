package app.messaging;

/**
 * Single public ChunkSchedule field, null until a caller assigns it.
 */
public final class ChunkScheduleHolder {
    public ChunkSchedule chunkSchedule;
}

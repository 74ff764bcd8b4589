package app.messaging;

/**
 * One story of the close friends feed: its id, the id of its primary item, its start time and
 * whether it is hidden.
 */
public class VideoStory {
    public String storyId;
    public String primaryId;
    public Long startTime;
    public boolean hidden;
}

/*
 * A clips row of the status list: its owner (id, name, image, a second name), the video stories it
 * holds with the selected one's position, that story's link (title and url, which is also the
 * label), the earliest start among the stories, an extra id, whether it is pinned, its tags and
 * extra info. ItemFilter2 builds a narrowed copy field by field.
 */
package app.messaging;

import java.util.List;

public final class RecordTypeB {
    public String primaryId;
    public String primaryName;
    public String primaryImage;
    public String secondaryName;
    public Long earliestStart;
    public int position;
    public String linkTitle;
    public String linkUrl;
    public String extraId;
    public String label;
    public List<VideoStory> items;
    public boolean pinned;
    public List<String> tags;
    public ExtraInfo extraInfo;
}

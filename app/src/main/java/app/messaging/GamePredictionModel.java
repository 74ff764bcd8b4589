package app.messaging;

import java.util.List;

/**
 * Game prediction read from an XMA template: poll id and matchup text, the two option labels and
 * the optional draw label, kickoff time in seconds, the viewer's pick (null when none), the voters
 * (GameVoter, one per fbid) and the open-picker action. GamePredictionAdapter fills every field.
 */
public final class GamePredictionModel implements Marker49 {
    public String pollId;
    public String matchupText;
    public String option1Label;
    public String option2Label;
    public long kickoffTimeSeconds;
    public String drawLabel;
    public boolean hasViewerPick;
    public MessageKind viewerPick;
    public List voters;
    public BindingHolder action;
}

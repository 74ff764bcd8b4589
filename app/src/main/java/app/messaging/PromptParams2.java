package app.messaging;

import java.util.List;

/**
 * What a thread prompt sheet opens with: its title and flag, the creation and bottom-sheet session
 * ids, the options to offer and the header's title and subtitle. AiMediaArgs carries it, and
 * compares and hashes it by identity.
 */
public final class PromptParams2 {
    public String title;
    public boolean isFlagged;
    public String creationSessionId;
    public String bottomSheetSessionId;
    public List options;
    public String headerTitle;
    public String headerSubtitle;
}

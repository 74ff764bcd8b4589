/*
 * Holds a mutable poll vote record: a vote count, a selected index, a timestamp and a poll id.
 */
package app.messaging;

public final class ViewerPollHolder {
    public int voteCount;
    public int selectedIndex;
    public long timestamp;
    public String pollId;

    /**
     * Starts the poll id as an empty string; the int constructor leaves it null.
     */
    public ViewerPollHolder() {
        pollId = "";
    }

    public ViewerPollHolder(int i) {}
}

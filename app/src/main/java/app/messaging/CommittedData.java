/*
 * What a scrolling surface last committed: its scroll position, recorded on each update.
 */
package app.messaging;

public class CommittedData {
    public int scrollX;
    public int scrollY;
}

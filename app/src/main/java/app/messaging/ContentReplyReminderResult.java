/*
 * Seven Number slots that callers set and read directly; nothing here checks or fills them, so
 * each stays null until assigned.
 */
package app.messaging;

public final class ContentReplyReminderResult {
    public Number firstNumber;
    public Number secondNumber;
    public Number thirdNumber;
    public Number fourthNumber;
    public Number fifthNumber;
    public Number sixthNumber;
    public Number seventhNumber;

    // Leaves every field unset.
    public ContentReplyReminderResult(int unused) {}
}

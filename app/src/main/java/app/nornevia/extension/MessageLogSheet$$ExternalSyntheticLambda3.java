package app.nornevia.extension;

/**
 * A Runnable that opens the message log on the given sheet. The kind byte is ignored and every
 * value takes the default branch.
 */
public final /* synthetic */ class MessageLogSheet$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ MessageLogSheet f$0;

    public /* synthetic */ MessageLogSheet$$ExternalSyntheticLambda3(MessageLogSheet sheet, byte kind) {
        this.$r8$classId = kind;
        this.f$0 = sheet;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            default:
                this.f$0.showMessageLog();
                return;
        }
    }
}

package app.nornevia.extension;

/**
 * Forwards the target and the int to a SettingsActivity$1 method. A target of any other type
 * throws ClassCastException when run.
 */
public final /* synthetic */ class MessageLogSheet$$ExternalSyntheticLambda6 implements Runnable {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ MessageLogSheet$$ExternalSyntheticLambda6(Object target, int value, byte kind) {
        this.$r8$classId = kind;
        this.f$0 = target;
        this.f$1 = value;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            default:
                SettingsActivity$1.$r8$lambda$brZ9rqxRj1V7zJqcR8jujTNb_xE((SettingsActivity$1) this.f$0, this.f$1);
                return;
        }
    }
}

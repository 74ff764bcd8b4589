/*
 * Runnable that performs one of eight SettingsActivity actions that take only the activity, picked
 * by the byte supplied at construction. This lets one class stand in for several different tasks.
 */
package app.nornevia.extension;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda9 implements Runnable {
    /**
     * Selector for run(): 0 to 6 pick dedicated handlers and any other value picks the last one.
     */
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda9(SettingsActivity settingsActivity, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = settingsActivity;
    }

    @Override
    public final void run() {
        byte classId = this.$r8$classId;
        SettingsActivity settingsActivity = this.f$0;
        // Each case returns at once, so one run() call invokes exactly one handler; running the
        // same instance again repeats that handler.
        switch (classId) {
            case 0:
                SettingsActivity.$r8$lambda$KlQJAvqygS2OKezclW191MvIqPQ(settingsActivity);
                return;
            case 1:
                SettingsActivity.$r8$lambda$U0Xi9UTEzLG3H4z5PtSeZ12zMqY(settingsActivity);
                return;
            case 2:
                SettingsActivity.$r8$lambda$6RdFJOJe1Eh2Q52INbUoA12fPbs(settingsActivity);
                return;
            case 3:
                SettingsActivity.$r8$lambda$9o08qegL6xN2jdkYCk9zhdlwUGA(settingsActivity);
                return;
            case 4:
                SettingsActivity.$r8$lambda$6IHu1w_GzwKgPDuYCmvEyFuWha4(settingsActivity);
                return;
            case 5:
                SettingsActivity.$r8$lambda$ujjU_Z7oz82RwM8GXhSledCBOWA(settingsActivity);
                return;
            case 6:
                SettingsActivity.$r8$lambda$aSdpQtXyUA6OMy8H2moX6QXRXuM(settingsActivity);
                return;
            default:
                SettingsActivity.$r8$lambda$8tyc8Y0EKQSTIKs_dW72DFVNvhc(settingsActivity);
                return;
        }
    }
}

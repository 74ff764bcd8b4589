/*
 * One click-listener class serves sixteen different SettingsActivity actions. The byte given to
 * the constructor picks, in onClick, which static SettingsActivity handler runs, and that handler
 * receives the stored activity and the clicked view. One instance always runs the same handler.
 */
package app.nornevia.extension;

import android.view.View;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda10 implements View.OnClickListener {
    /**
     * Handler selector fixed for the listener's lifetime; values 0 to 14 each have their own case.
     */
    public final /* synthetic */ byte $r8$classId;
    /**
     * Activity passed as the first argument to whichever handler runs.
     */
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda10(SettingsActivity settingsActivity, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        byte classId = this.$r8$classId;
        SettingsActivity settingsActivity = this.f$0;
        // Each case returns at once, so exactly one handler runs per click.
        switch (classId) {
            case 0:
                SettingsActivity.$r8$lambda$uRps4xJzrvV7uz3TUJP3Id8hWLM(settingsActivity, view);
                return;
            case 1:
                SettingsActivity.$r8$lambda$5rIENrLVkRQ8aAw_4Rj5ltL7BhM(settingsActivity, view);
                return;
            case 2:
                SettingsActivity.$r8$lambda$Y2eu5wpIBjLu9n6jqShpvvTFv5k(settingsActivity, view);
                return;
            case 3:
                SettingsActivity.$r8$lambda$Szb4akDBxiLcPByd8sIuBRs8Uxg(settingsActivity, view);
                return;
            case 4:
                SettingsActivity.$r8$lambda$yYEX41ILTZyckoxmSpug_sl6nOg(settingsActivity, view);
                return;
            case 5:
                SettingsActivity.$r8$lambda$HDp_MdNN7wEtFwPkfcQ7AhoyMec(settingsActivity, view);
                return;
            case 6:
                SettingsActivity.$r8$lambda$itvngmrfhj1SFO21PS4YZ_3R9dQ(settingsActivity, view);
                return;
            case 7:
                SettingsActivity.$r8$lambda$rstOuLUJsU56Qpp3o7aoxIl_LtY(settingsActivity, view);
                return;
            case 8:
                SettingsActivity.$r8$lambda$LUb47uta1cUovxUw_n_Bf8OkX_Q(settingsActivity, view);
                return;
            case 9:
                SettingsActivity.$r8$lambda$3oET3aqo2IsOJv83lXNQzynBPNI(settingsActivity, view);
                return;
            case 10:
                SettingsActivity.$r8$lambda$gr25lBn21TrIHH3B27koXEO4BnQ(settingsActivity, view);
                return;
            case 11:
                SettingsActivity.$r8$lambda$Yp5lAh_ZFXPWPqfI28MTa_efZu0(settingsActivity, view);
                return;
            case 12:
                SettingsActivity.$r8$lambda$zkxSpy3zpvHsWRUivPFtQNpKqL0(settingsActivity, view);
                return;
            case 13:
                SettingsActivity.$r8$lambda$VDKVfYwT6_9njKLofE8fWh2yWQI(settingsActivity, view);
                return;
            case 14:
                SettingsActivity.$r8$lambda$dafKZcBhkYQZy9jwio6NRguoJk8(settingsActivity, view);
                return;
            // Reached for selector 15 and for any other value outside 0 to 14, including negative
            // bytes, so no selector is ever ignored.
            default:
                SettingsActivity.$r8$lambda$4EoAtvopeA1wBnveb0vONUvgkmk(settingsActivity, view);
                return;
        }
    }
}

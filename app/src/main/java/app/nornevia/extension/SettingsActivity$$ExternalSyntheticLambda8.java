/*
 * Click listener that carries a SettingsActivity and a string. On each click it passes both, plus
 * the clicked view, to one of four static handlers chosen by the constructor's byte.
 */
package app.nornevia.extension;

import android.view.View;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda8 implements View.OnClickListener {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ SettingsActivity f$0;
    /**
     * String captured at construction and passed unchanged to the handler; nothing here checks it
     * for null.
     */
    public final /* synthetic */ String f$1;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda8(SettingsActivity settingsActivity, String str, byte b) {
        this.$r8$classId = b;
        this.f$0 = settingsActivity;
        this.f$1 = str;
    }

    @Override
    public final void onClick(View view) {
        byte classId = this.$r8$classId;
        String str = this.f$1;
        SettingsActivity settingsActivity = this.f$0;
        // Selectors 0 to 2 have their own handlers; every other value, including 3, goes to the
        // default one.
        switch (classId) {
            case 0:
                SettingsActivity.$r8$lambda$LwLhp12zpB1cj5yhmkrk2B9dmUU(settingsActivity, str, view);
                return;
            case 1:
                SettingsActivity.$r8$lambda$3iSTt1vkEzq7FTepJi_raHqJgyw(settingsActivity, str, view);
                return;
            case 2:
                SettingsActivity.$r8$lambda$zqW0UcHzrpjjOeep0YhSrf9X0WY(settingsActivity, str, view);
                return;
            default:
                SettingsActivity.$r8$lambda$5ioxV50sh2JGXYjW_2Zm9krrcWg(settingsActivity, str, view);
                return;
        }
    }
}

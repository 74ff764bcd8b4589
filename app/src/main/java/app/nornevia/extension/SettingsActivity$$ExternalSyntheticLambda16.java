/*
 * Layout-change listener that forwards each layout change, with the view and both its new and old
 * bounds, to one of two static SettingsActivity handlers picked by the byte given at construction.
 */
package app.nornevia.extension;

import android.view.View;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda16 implements View.OnLayoutChangeListener {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ SettingsActivity f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda16(SettingsActivity settingsActivity, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = settingsActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Selector 0 picks the first handler; every other value picks the second.
        switch (this.$r8$classId) {
            case 0:
                SettingsActivity.$r8$lambda$uuVxI2KO7zNYylDre_dluAkd8vE(this.f$0, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                SettingsActivity.$r8$lambda$_e7Al4BFe3HlCTmrNP43vrTpZXY(this.f$0, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}

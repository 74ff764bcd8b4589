/*
 * Editor-action listener shared by two activities: selector 0 casts the stored activity to
 * SettingsActivity and calls its handler, and any other selector casts it to LocalSearchActivity.
 */
package app.nornevia.extension;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

public final /* synthetic */ class SettingsActivity$$ExternalSyntheticLambda39 implements TextView.OnEditorActionListener {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ Activity f$0;

    public /* synthetic */ SettingsActivity$$ExternalSyntheticLambda39(Activity activity, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The selector must match the stored activity's real type, since the cast otherwise throws
        // ClassCastException; the handler's boolean is returned unchanged as the handled flag.
        switch (this.$r8$classId) {
            case 0:
                return SettingsActivity.$r8$lambda$_niEe4gdyXm1hhMqVn8nC1R1OcE((SettingsActivity) this.f$0, textView, actionId, keyEvent);
            default:
                return LocalSearchActivity.$r8$lambda$i5cns9nb9_UshvrJtmsesCnDJzY((LocalSearchActivity) this.f$0, textView, actionId, keyEvent);
        }
    }
}

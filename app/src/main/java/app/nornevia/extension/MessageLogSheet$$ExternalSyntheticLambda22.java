package app.nornevia.extension;

import android.view.View;

/**
 * A scroll listener that passes the view and all four scroll values to a SettingsActivity method.
 * The target must be a SettingsActivity, or the cast throws.
 */
public final /* synthetic */ class MessageLogSheet$$ExternalSyntheticLambda22 implements View.OnScrollChangeListener {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ MessageLogSheet$$ExternalSyntheticLambda22(Object target, byte kind) {
        this.$r8$classId = kind;
        this.f$0 = target;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.$r8$classId) {
            default:
                SettingsActivity.$r8$lambda$2sEU_WhDbFLPLBCZgAh8e2FfMEM((SettingsActivity) this.f$0, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}

/*
 * Colors a bottom sheet's title red when its dialog appears: on show, the title view from the
 * host's binding gets the red color of a color scheme taken from the target. The type chosen at
 * construction decides how the target is cast and where its scheme comes from. The host is cast to
 * BindingHolder3 before the switch, so every type needs such a host.
 */
package app.messaging;

import android.content.DialogInterface;
import android.widget.TextView;

import com.facebook.messaging.publicchats.prompts.PromptResponsesThreeDotMenusBottomSheetFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TextColorOnShowListener implements DialogInterface.OnShowListener {
    /**
     * 0 reads the scheme through BaseMigBottomSheetDialogFragment.getColorScheme, 1 through
     * FragmentHolder.getColorScheme, and 2 or any other value from the colorScheme field of
     * PromptResponsesThreeDotMenusBottomSheetFragment.
     */
    public final int type;
    public final Object host;
    public final Object target;

    public TextColorOnShowListener(Object host, Object target, int type) {
        this.type = type;
        this.host = host;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface di) {
        int i = this.type;
        MigColorScheme migColorScheme;
        TextView textView = ((BindingHolder3) this.host).binding.titleView;
        switch (i) {
            case 0:
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                migColorScheme = baseMigBottomSheetDialogFragment.getColorScheme();
                break;
            case 1:
                migColorScheme = ((FragmentHolder) this.target).getColorScheme();
                break;
            case 2:
                // The field-based cases need the scheme set before the dialog is shown; a null
                // field ends in the exception from ExceptionFactory instead of leaving the title
                // uncolored.
                PromptResponsesThreeDotMenusBottomSheetFragment promptResponsesThreeDotMenusBottomSheetFragment = (PromptResponsesThreeDotMenusBottomSheetFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig2 = MigBottomSheetDialogFragment.companion;
                MigColorScheme migColorScheme2 = promptResponsesThreeDotMenusBottomSheetFragment.colorScheme;
                if (migColorScheme2 != null) {
                    migColorScheme = migColorScheme2;
                    break;
                } else {
                    DrawableFactory.checkNotMissing();
                    throw ExceptionFactory.createAndThrow();
                }
            default:
                PromptResponsesThreeDotMenusBottomSheetFragment promptResponsesThreeDotMenusBottomSheetFragment2 = (PromptResponsesThreeDotMenusBottomSheetFragment) this.target;
                MigBottomSheetCompanion bottomSheetConfig3 = MigBottomSheetDialogFragment.companion;
                MigColorScheme migColorScheme3 = promptResponsesThreeDotMenusBottomSheetFragment2.colorScheme;
                if (migColorScheme3 != null) {
                    migColorScheme = migColorScheme3;
                    break;
                } else {
                    DrawableFactory.checkNotMissing();
                    throw ExceptionFactory.createAndThrow();
                }
        }
        // Reached only once a scheme was found, since each null path throws first.
        textView.setTextColor(migColorScheme.getRedColor());
    }
}

package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Folds the instants view away on an app switch; onResume unfolds it once the app resumes.
 */
public final class MsgrInstantsAppSwitchFold {
    public final Function0 onResume;

    public MsgrInstantsAppSwitchFold(Function0 onResume) {
        this.onResume = onResume;
    }
}

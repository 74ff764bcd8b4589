/*
 * Resumes one of three suspend calls through a single continuation, chosen by tag. Tag 0 calls
 * fetchSettings on an early-access repository, 1 calls refresh on a dashboard view model, and any
 * other tag calls prefetchPreviews, which takes no receiver. Each path records the resumed value,
 * sets the high bit of resumeFlags and calls the target again with this object.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.earlyaccess.repository.EarlyAccessSettingsRepository;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;
import kotlin.coroutines.Continuation;

public final class SettingsFetchSuspendState extends ContinuationImpl {
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    /**
     * Flag and int slots untouched by invokeSuspend, kept between suspensions.
     */
    public boolean spilledFlag;
    public int spilledInt0;
    public int spilledInt1;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;

    public SettingsFetchSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Tag 2 selects prefetchPreviews, which reads no receiver and stores the resumed value in that
     * field.
     */
    public SettingsFetchSuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i != 0) {
            // Any tag other than 0 and 1, negatives included, takes this branch.
            if (i != 1) {
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return HatchFilePreviewCacheKt.prefetchPreviews(null, null, this, 0, false);
            }
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return HomebaseDashboardViewModel.refresh((HomebaseDashboardViewModel) this.receiver, this, false);
        }
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ((EarlyAccessSettingsRepository) this.receiver).fetchSettings(null, null, this, false);
    }
}

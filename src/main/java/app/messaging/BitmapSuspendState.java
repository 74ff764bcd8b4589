/*
 * Shares one continuation among four suspend calls chosen by tag: 0 decodeBitmap, 1 resolveEmoji,
 * 2 loadMediaBytes, and any other tag loadPermissions. Each resume path stores the incoming value,
 * sets the high bit of resumeFlags and calls the target again with this object. It returns
 * whatever that call returns, including a suspension marker.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.common.bitmaps.BitmapExtKt;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapContentEmojiResolver;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import kotlin.coroutines.Continuation;

public final class BitmapSuspendState extends ContinuationImpl {
    /**
     * Call target for every tag except 0. Under tag 0, decodeBitmap has no receiver, so this field
     * holds the resumed value.
     */
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    public int spilledInt0;
    public int spilledInt1;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;
    public Object spilledLocal4;
    public Object spilledLocal5;

    public BitmapSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Defaults to tag 0, the only branch that does not read receiver.
     */
    public BitmapSuspendState(Continuation continuation) {
        super(continuation);
        this.tag = 0;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        if (i == 0) {
            this.receiver = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return BitmapExtKt.decodeBitmap(null, null, this);
        } else if (i != 1) {
            // Tags 3 and above, and negative tags, all land on loadPermissions.
            if (i != 2) {
                this.resumeValue = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.receiver).loadPermissions(null, this);
            }
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return ((HatchMediaStore) this.receiver).loadMediaBytes(null, this);
        } else {
            this.resumeValue = obj;
            this.resumeFlags |= Integer.MIN_VALUE;
            return ((MsgrQuicksnapContentEmojiResolver) this.receiver).resolveEmoji(null, null, this);
        }
    }
}

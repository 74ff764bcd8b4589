/*
 * Gathers a quicksnap archive, an item list, a boxed count and three callbacks. The Integer count
 * starts null, so unboxing it before assignment throws.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArchiveHolder {

    public Integer boxedCount;
    public List items;
    public MsgrQuicksnapArchive archive;
    public Function0 action0;
    public Function1 handler;
    public SuspendCallback suspendCallback;
}

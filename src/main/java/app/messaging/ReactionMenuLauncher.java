/*
 * Records whether the message menu is shown and schedules the menu action on the provider's
 * executor. The constructor captures the message, its row settings, capabilities, anchor view,
 * touch position, extra data and reactions-UI flag, and sets the trigger from a string-table
 * value. invoke turns its argument into an int, sets the provider's menuShown from it, and then
 * submits a MenuActionTask built from the captured values. Because the flag is written before
 * execute is called, the task sees the new value when it runs.
 */
package app.messaging;

import android.os.Parcelable;
import android.view.View;

import com.facebook.messaging.model.messages.Message;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReactionMenuLauncher extends Lambda implements Function1 {
    public final CapabilityProvider this$0;
    public final boolean $shouldShowReactionsUI;
    public final MenuDialogParams $menuDialogParamsBuilder;
    public final Message $message;
    public final MessageSettings $messageRow;
    public final Parcelable $extraData;
    public final float[] $position;
    public final View $anchorView;
    public final Capabilities $capabilities;
    public final String $trigger;

    public ReactionMenuLauncher(Parcelable parcelable, View view, MenuDialogParams menuDialogParams, Message message, CapabilityProvider capabilityProvider, MessageSettings messageSettings, Capabilities capabilities, float[] fArr, boolean z) {
        super(1);
        String lookupString = StringTable3.lookupString(247);
        this.this$0 = capabilityProvider;
        this.$shouldShowReactionsUI = z;
        this.$menuDialogParamsBuilder = menuDialogParams;
        this.$message = message;
        this.$messageRow = messageSettings;
        this.$extraData = parcelable;
        this.$position = fArr;
        this.$anchorView = view;
        this.$capabilities = capabilities;
        this.$trigger = lookupString;
    }

    @Override
    public Object invoke(Object object) {
        // For example, 0 leaves menuShown false, and any non-zero value such as 1 or 2 sets it to
        // true.
        int intValue = CollectionUtils2.toInt(object);
        CapabilityProvider capabilityProvider = this.this$0;
        capabilityProvider.menuShown = BooleanUtils2.isNonZero(intValue);
        Executor executor = capabilityProvider.executor;
        executor.execute(new MenuActionTask(this.$extraData, this.$anchorView, this.$menuDialogParamsBuilder, this.$message, this.this$0, this.$messageRow, this.$capabilities, this.$trigger, this.$position, this.$shouldShowReactionsUI));
        return Unit.INSTANCE;
    }
}

/*
 * Holds the inputs of a ListItemContent.friendRequestItem call and replays it on each invoke: an
 * FbUserSession, a ShoppingListItem, a MigColorScheme and five Function0 handlers. All fields are
 * typed, so invoke passes them straight through after building the Composer.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FriendRequestLambda extends LambdaBase implements Function2 {
    public final MigColorScheme $colorScheme;
    public final int $$changed;
    public final ShoppingListItem $friendRequest;
    public final Function0 $onConfirmClick;
    public final Function0 $onDeleteClick;
    public final Function0 $onRowClick;
    public final Function0 $onStoryRingClick;
    public final Function0 $onRowImpression;
    public final FbUserSession $fbUserSession;
    public final boolean $isPrimaryButtonToRightEnabled;
    public final boolean $isAcceptAnimationEnabled;
    public final int $$default;

    /**
     * The five Function0 parameters fill $onConfirmClick, $onDeleteClick, $onRowClick,
     * $onStoryRingClick and $onRowImpression in order. friendRequestItem receives them in that
     * same order, so swapping two constructor arguments would silently swap handlers.
     */
    public FriendRequestLambda(FbUserSession fbUserSession, ShoppingListItem shoppingListItem, MigColorScheme migColorScheme, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2, boolean z, boolean z2) {
        super(2);
        this.$friendRequest = shoppingListItem;
        this.$colorScheme = migColorScheme;
        this.$fbUserSession = fbUserSession;
        this.$onConfirmClick = function0;
        this.$onDeleteClick = function02;
        this.$onRowClick = function03;
        this.$onStoryRingClick = function04;
        this.$onRowImpression = function05;
        this.$$changed = i;
        this.$$default = i2;
        this.$isPrimaryButtonToRightEnabled = z;
        this.$isAcceptAnimationEnabled = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = LayoutHelpers.castToComposer(obj, obj2);
        // $$changed goes through ChangeFlags.changedFlags, and $$default is forwarded unchanged,
        // followed by the two booleans.
        ListItemContent.friendRequestItem($composer, this.$fbUserSession, this.$friendRequest, this.$colorScheme, this.$onConfirmClick, this.$onDeleteClick, this.$onRowClick, this.$onStoryRingClick, this.$onRowImpression, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$isPrimaryButtonToRightEnabled, this.$isAcceptAnimationEnabled);
        return Unit.INSTANCE;
    }
}

/*
 * Covers three redraw targets, picked by $r8$classId: id 0 draws a list cell with fields, id 1 a
 * friend request status row, and id 2 a navigation back stack host. The six generic Object slots
 * carry a different meaning for each id, so the same field is cast to different types in each
 * case. Any other id returns null without drawing.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation3.runtime.NavBackStack;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NavigationRouteContent extends Lambda
implements Function2 {
    public final int $r8$classId;
    public final Object $bindingUser;
    public final Object $bindingDataExists;
    public final Object $subject;
    public final Object $bindingEntry;
    public final boolean $enabled;
    public final Object $bindingDataSize;
    public final Object $bindingSize;
    public final int $changed;
    public final int $$default;

    /**
     * object lands in $subject, object2 in $bindingUser, object3 in $bindingEntry, object4 in
     * $bindingDataExists, object5 in $bindingSize and object6 in $bindingDataSize. Callers must
     * fill these slots in the order the chosen case expects.
     */
    public NavigationRouteContent(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, int n, int n2, int n3, boolean bl) {
        super(2);
        this.$r8$classId = n3;
        this.$bindingUser = object2;
        this.$bindingDataExists = object4;
        this.$subject = object;
        this.$bindingEntry = object3;
        this.$enabled = bl;
        this.$bindingDataSize = object6;
        this.$bindingSize = object5;
        this.$changed = n;
        this.$$default = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // For id 0, $subject is the Modifier and $bindingUser the ListCellTextData, and
                // three Function2 slots carry the cell's content.
                MdsListCellVariants.ListCellWithFields(composer, (Modifier)this.$subject, (ListCellTextData)this.$bindingUser, (Function0)this.$bindingDataExists, (Function2)this.$bindingEntry, (Function2)this.$bindingSize, (Function2)this.$bindingDataSize, ChangeFlags.changedFlags(this.$changed), this.$$default, this.$enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // Id 1 takes no Modifier: $subject holds the PrimarySeeAllHandler, $bindingUser
                // the MigColorScheme and $bindingDataExists the FbUserSession.
                FriendRequestStatusRow.renderFriendRequestStatus(composer, (FbUserSession)this.$bindingDataExists, (PrimarySeeAllHandler)this.$subject, (MigColorScheme)this.$bindingUser, (Function0)this.$bindingDataSize, (Function0)this.$bindingEntry, (MutableStateFlow)this.$bindingSize, ChangeFlags.changedFlags(this.$changed), this.$$default, this.$enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // For id 2, $bindingUser holds the NavBackStack, $bindingDataExists the
                // ChatNavigator and $bindingDataSize a Function3.
                NavBackStackHost.renderNavBackStack(composer, (Modifier)this.$subject, (NavBackStack)this.$bindingUser, (ItemFactory3)this.$bindingEntry, (ChatNavigator)this.$bindingDataExists, (Function1)this.$bindingSize, (Function3)this.$bindingDataSize, ChangeFlags.changedFlags(this.$changed), this.$$default, this.$enabled);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}

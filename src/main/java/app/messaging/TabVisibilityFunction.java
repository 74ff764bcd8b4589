/*
 * A Boolean-driven visibility callback with two modes. Type 0 stores the captured flag as the
 * value for the owner's visibility key. Any other type receives a visibility Boolean and, when the
 * flag is set, publishes it to the tab's logger. When the flag is clear, it opens the close
 * friends page only on a visible state.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.plugins.tab.tabcontent.CloseFriendsTabContentImplementation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabVisibilityFunction extends LambdaBase implements Function1 {
    public final int type;
    public final Object owner;
    public final boolean flag;

    public TabVisibilityFunction(int type, Object owner, boolean flag) {
        super(1);
        this.type = type;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object arg) {
        if (type != 0) {
            Boolean isVisible = (Boolean) arg;
            // Unboxing a null Boolean here would throw NullPointerException.
            boolean visible = isVisible;
            // The flag selects the mode: true publishes every visibility change, while false
            // ignores hidden states and navigates only when the tab becomes visible.
            if (flag) {
                LoggerPair pair = (LoggerPair) LazyProvider4.get(
                        ((CloseFriendsTabContentImplementation) owner).provider);
                Holder2.publish(null, isVisible, (Holder2) pair.logger);
            } else if (visible) {
                CloseFriendsTabContentImplementation impl = (CloseFriendsTabContentImplementation) owner;
                InboxHost host = impl.tabHost;
                Object pageNavigator = LazyProvider4.get(impl.pageProvider);
                CloseFriendsPageFragment.show((PageNavigator) pageNavigator, host);
            }
            return Unit.INSTANCE;
        }

        BooleanValue value = (BooleanValue) arg;
        Preconditions2.checkNotNull(value);
        boolean visibility = flag;
        // Writes the captured flag, not anything from the argument, into the supplied value under
        // the owner's key.
        value.setValue((VisibilityKey) owner, visibility);
        return Unit.INSTANCE;
    }
}

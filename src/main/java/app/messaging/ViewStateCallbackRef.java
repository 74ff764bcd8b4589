/*
 * Dispatches one-argument callbacks on kind. Kind 0 applies window insets to a MessagingFragment,
 * kind 1 reacts to the tab bar becoming visible or hidden, kind 2 returns its argument, and kind 3
 * runs the receiver GraphQLResultBuilder's transform. Any other kind passes a Throwable to
 * DispatcherBase.handleError. Kind 1 logs through a TabBarLogger from the service locator, and
 * only when the hidden flag actually flips.
 */
package app.messaging;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference shared by several one-argument targets, chosen by kind.
public final class ViewStateCallbackRef
        extends FunctionReferenceImpl implements Function1 {

    /**
     * Kinds 0 to 3 have branches of their own; 4 and every other value reach the default error
     * branch.
     */
    public final int kind;

    public ViewStateCallbackRef(Object receiver, int kind) {
        // invoke never reads this metadata. The name and signature for kind 0 come from NameTable
        // lookups.
        super((kind == 0 ? 1 : kind == 1 ? 1 : kind == 2 ? 1 : kind == 3 ? 1 : 1), receiver,
            (kind == 0 ? MessagingFragment.class : kind == 1 ? ActionOptions2.class : kind == 2 ? GraphQLResultBuilder.class : kind == 3 ? GraphQLResultBuilder.class : DispatcherBase.class),
            (kind == 0 ? NameTable.get(223) : kind == 1 ? "onScrollAwayTabBarVisibilityUpdated" : kind == 2 ? "prepare" : kind == 3 ? "build" : "invoke"),
            (kind == 0 ? NameTable.get(224) : kind == 1 ? "onScrollAwayTabBarVisibilityUpdated(Z)V" : kind == 2 ? "prepare(Lcom/facebook/graphql/modelutil/GraphQLData;)Lcom/facebook/graphql/modelutil/GraphQLData;" : kind == 3 ? "build(Lcom/facebook/graphql/modelutil/GraphQLData;)Ljava/lang/Object;" : "invoke(Ljava/lang/Throwable;)V"), 0);
        this.kind = kind;
    }

    @Override public Object invoke(Object arg) {
        switch (kind) {
        default:
            // The argument must be a Throwable, or the cast fails before handleError runs.
            Throwable th = (Throwable) arg;
            ((DispatcherBase) this.receiver).handleError(th);
            return Unit.INSTANCE;
        case 1: {
            boolean isVisible = RuntimeHelpers.unboxBoolean(arg);
            ActionOptions2 actionOptions2 = (ActionOptions2) this.receiver;
            // Without a tab bar view, nothing is changed or logged.
            View tabBarView = ActionOptions2.getTabBarView(actionOptions2);
            if (tabBarView != null) {
                ActionOptions2.setTabBarVisible(tabBarView, actionOptions2, isVisible);
                // z is the new hidden state, and logging happens only when it differs from
                // tabBarHidden. For example, with tabBarHidden false, a call with isVisible false
                // flips the flag to true and logs. A second call with false updates the view again
                // but logs nothing.
                boolean z = !isVisible;
                if (actionOptions2.tabBarHidden != z) {
                    actionOptions2.tabBarHidden = z;
                    TabBarLogger tabBarLogger = (TabBarLogger) ServiceLocator2.getInstance(ActionOptions2.getInjectionContext(actionOptions2), 163907);
                    int i = actionOptions2.tabIndex;
                    TabType tabType = actionOptions2.getTabType();
                    TabLoggingContext tabLoggingContext = ActionOptions2.getLoggingContext(actionOptions2);
                    TabVisibilityState tabVisibilityState = actionOptions2.tabVisibilityState;
                    // An unset tabVisibilityState ends in a thrown exception before anything is
                    // logged.
                    if (tabVisibilityState == null) {
                        CoroutineUtils.throwLateinit();
                        throw ThrowHelper.createAndThrow();
                    }
                    List list = tabVisibilityState.tabs;
                    Preconditions2.checkParameter(list, 0);
                    // ImmutableList.copyOf takes a copy, so later changes to
                    // tabVisibilityState.tabs do not alter what is logged.
                    ImmutableList immutableListCopyOf = ImmutableList.copyOf((Iterable) list);
                    Preconditions2.checkResult(tabType);
                    Preconditions2.checkValue(immutableListCopyOf);
                    // The first event on this logger creates a session key and resets eventIndex
                    // to 0; later events on the same logger reuse that key.
                    if (tabBarLogger.sessionKey == null) {
                        tabBarLogger.sessionKey = ProviderFactory.newId();
                        tabBarLogger.eventIndex = 0;
                    }
                    FbUserSession fbUserSession = tabBarLogger.fbUserSession;
                    // The event type passed to the log is 3 when the bar becomes visible and 2
                    // when it becomes hidden.
                    int i2 = 2;
                    if (isVisible) {
                        i2 = 3;
                    }
                    TabBarLogger.log(TabBarLogger.tabName(tabType), null, tabLoggingContext, fbUserSession, tabBarLogger, CoroutineUtils.boxInt(i), TabBarLogger.tabNames(immutableListCopyOf), i2);
                }
            }
            return Unit.INSTANCE;
        }
        case 2: {
            // The argument is returned unchanged after the null precheck.
            Preconditions2.checkNotNull(arg);
            return arg;
        }
        case 3: {
            Preconditions2.checkNotNull(arg);
            GraphQLResultBuilder graphQLResultBuilder = (GraphQLResultBuilder) this.receiver;
            // The transform is read from the receiver on each call and given the raw argument.
            return graphQLResultBuilder.transform.invoke(arg);
        }
        case 0: {
            InsetState insetState = (InsetState) arg;
            Preconditions2.checkParameter(insetState, 0);
            MessagingFragment messagingFragment = (MessagingFragment) this.receiver;
            // applyInsets runs first. The content view then takes only the inset's bottom as its
            // bottom padding and keeps its start, top and end padding.
            MessagingFragment.applyInsets(messagingFragment, insetState);
            View view = messagingFragment.contentView;
            if (view != null) {
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), insetState.bottom);
                // The refresh and layout update happen only when contentView exists, while
                // onInsetsApplied and the margin updates run either way.
                ViewRefresher.refresh(view);
                MessagingFragment.updateLayout(messagingFragment);
            }
            MessagingFragment.onInsetsApplied(messagingFragment, insetState);
            // Each margin view's layout params must be MarginLayoutParams. Null params throw
            // through newNullCastException, and any other type throws ClassCastException.
            for (View view2 : (List<View>) ListUtils.listOf(new View[]{messagingFragment.marginView, messagingFragment.secondaryMarginView})) {
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                if (layoutParams == null) {
                    throw RuntimeHelpers.newNullCastException(MessageTable.get(1));
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                Resources resources = view2.getResources();
                Preconditions2.checkExpression(resources);
                // The bottom margin is recomputed from resources on each call; it is not taken
                // from the inset.
                marginLayoutParams.bottomMargin = MessagingFragment.computeBottomMargin(resources, messagingFragment);
                view2.setLayoutParams(marginLayoutParams);
            }
            BottomInsetListener bottomInsetListener = messagingFragment.bottomInsetListener;
            // The listener, if one is set, is notified last with the same bottom inset.
            if (bottomInsetListener != null) {
                bottomInsetListener.onBottomInset(insetState.bottom);
            }
            return Unit.INSTANCE;
        }
        }
    }
}

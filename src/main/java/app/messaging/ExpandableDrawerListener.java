/*
 * Serves two drawer types from one listener class, chosen by kind. With kind 0, target is treated
 * as a StickerDrawerController and context as an EventBus3; any other value treats them as a
 * SoftInputDrawer and a ComposerContext2. The casts happen on each call, so a kind that does not
 * match its objects fails with a ClassCastException at first use. Collapse and expand callbacks
 * report DrawerExpandStatusChangedEvent through the matching channel, and button-style calls
 * forward to the drawer's ActivationState.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.expandable.event.DrawerExpandStatusChangedEvent;
import com.facebook.xapp.messaging.composer.rowselector.event.ExpressionTrayDrawerCollapsedEvent;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInputMode;

import dalvik.annotation.optimization.NeverInline;

public final class ExpandableDrawerListener implements PlaybackController5 {
    /**
     * 0 selects the sticker drawer path; every other value selects the soft input drawer path.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    @NeverInline
    public ExpandableDrawerListener(Object context, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public void play() {
        ActivationState st;
        if (this.kind == 0) {
            StickerDrawerController target = (StickerDrawerController) this.target;
            // The content holder may not exist yet. When it does, its pending count grows, and an
            // earlier close request either runs now, if a pending runnable exists, or is marked
            // deferred.
            ComposerState10 contentHolder = (ComposerState10) target.contentLazy.getValue();
            if (contentHolder != null) {
                contentHolder.pendingCount++;
                if (contentHolder.closeRequested) {
                    if (contentHolder.pendingRunnable != null) {
                        contentHolder.onClose.invoke();
                    } else {
                        contentHolder.closeDeferred = true;
                    }
                }
            }
            st = target.footerState;
        } else {
            SoftInputDrawer target = (SoftInputDrawer) this.target;
            // Resets the drawer's log entry before its button is disabled below.
            target.eventLogger.reset(target.logKey);
            st = target.drawerButton;
        }
        st.setEnabled(false, 0);
    }

    @Override
    public void pause() {
        int kind = this.kind;
        Object target = this.target;
        if (kind == 0) {
            StickerDrawerController drawerController = (StickerDrawerController) target;
            StickerRepository repository = drawerController.drawerCallbacks;
            // Clears the repository's loading flag only when a repository is set.
            if (repository != null) {
                repository.loading = false;
            }
            EventBus3 context = (EventBus3) this.context;
            context.dispatchEvent(DrawerExpandStatusChangedEvent.COLLAPSED);
            // Collapsed status is published before the tray-collapsed event. The window state is
            // re-applied only while the drawer is visible, but pending content is rendered in
            // either case.
            context.publish(ExpressionTrayDrawerCollapsedEvent.INSTANCE);
            if (drawerController.drawerVisible) {
                StickerDrawerController.applyWindowState(drawerController, true);
            }
            StickerDrawerController.renderPendingContent(drawerController);
            return;
        }

        SoftInputDrawer drawerController = (SoftInputDrawer) target;
        ComponentTrigger trigger = drawerController.componentHolder.trigger;
        // Triggers the component with a flag of false, then marks the drawer closed and refreshes
        // it; the expand path does the same with true.
        BooleanHolderC2 holder = new BooleanHolderC2(0);
        holder.flag = false;
        trigger.trigger(holder, new Object[0]);
        drawerController.isOpen = false;
        SoftInputDrawer.refresh(drawerController, true);
        EventBus.post((ComposerContext2) this.context, DrawerExpandStatusChangedEvent.COLLAPSED);
    }

    @Override
    public void stop() {
        StickerDrawerController drawer;
        Object target = this.target;
        if (this.kind == 0) {
            drawer = (StickerDrawerController) target;
            StickerRepository repository = drawer.drawerCallbacks;
            if (repository != null) {
                repository.loading = false;
            }
            ComposerState10 holder = (ComposerState10) drawer.contentLazy.getValue();
            if (holder != null) {
                // A closed holder has its animation offset, flag and velocity zeroed. Every
                // present holder is then scrolled back to 0 at its index.
                if (!holder.isOpen) {
                    DrawerAnimState anim = (DrawerAnimState) holder.animStateLazy.getValue();
                    anim.offset = 0;
                    anim.animating = false;
                    anim.velocity = 0;
                }
                PlaybackController3 value = holder.mapValue;
                int index = holder.index;
                value.scroller.scrollTo(0.0f, index);
            }
            ((EventBus3) this.context).publish(DrawerExpandStatusChangedEvent.EXPANDED);
            if (drawer.drawerVisible) {
                StickerDrawerController.applyWindowState(drawer, true);
                return;
            }
        } else {
            SoftInputDrawer open = (SoftInputDrawer) target;
            ComponentTrigger trigger = open.componentHolder.trigger;
            BooleanHolderC2 holder = new BooleanHolderC2(0);
            holder.flag = true;
            MessagingHelpers2.invokeNoArgs(trigger, holder);
            open.isOpen = true;
            SoftInputDrawer.refresh(open, true);
            EventBus.post((ComposerContext2) this.context, DrawerExpandStatusChangedEvent.EXPANDED);
        }
    }

    @Override
    public void setSpeed(int speed) {
        StickerDrawerController drawer;
        if (this.kind == 0) {
            drawer = (StickerDrawerController) this.target;
            drawer.footerState.setEnabled(true, speed);
            if (drawer.drawerVisible) {
                StickerDrawerController.applyWindowState(drawer, true);
                return;
            }
            return;
        }
        SoftInputDrawer open = (SoftInputDrawer) this.target;
        // The open time is recorded only when the opening state is reported not valid. The two log
        // events and the button enable run on every call for this kind.
        if (RuntimeHelpers.isNotValid(open.openingState)) {
            open.openedAt = ProviderFactory.currentTime();
        }
        EventLogger logger = open.eventLogger;
        logger.logEvent(open.logKey, "open_animation_end");
        logger.logEvent(open.logKey, "drawer_visible");
        open.drawerButton.setEnabled(true, speed);
    }

    @Override
    public void seekTo(int position) {
        ActivationState st = null;
        if (this.kind == 0) {
            StickerDrawerController drawer = (StickerDrawerController) this.target;
            st = drawer.footerState;
        } else {
            SoftInputDrawer open = (SoftInputDrawer) this.target;
            st = open.drawerButton;
        }
        st.setPosition(position);
    }

    @Override
    public void setMuted(boolean muted) {
        ActivationState st = null;
        if (this.kind == 0) {
            StickerDrawerController drawer = (StickerDrawerController) this.target;
            st = drawer.footerState;
        } else {
            // For the soft input drawer, showing the controls also logs the start of the open
            // animation; hiding them does not.
            if (muted) {
                SoftInputDrawer open = (SoftInputDrawer) this.target;
                open.eventLogger.logEvent(open.logKey, "open_animation_start");
            }
            SoftInputDrawer close = (SoftInputDrawer) this.target;
            st = close.drawerButton;
        }
        st.setControlsShown(muted);
    }

    @Override
    public void setLooping(boolean looping) {
        // Only the sticker kind reacts, and only when looping is false, by publishing soft input
        // mode 48.
        if (this.kind != 0 || looping) {
            return;
        }
        EventBus3 bus = ((EventBus3) this.context);
        bus.dispatchEvent(new UpdateSoftInputMode(48));
    }
}

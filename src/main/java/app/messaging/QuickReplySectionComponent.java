/*
 * Builds a section tree with one quick-reply item per entry in replies. buildSections copies the
 * props into locals and checks the required ones. For each reply it then wraps a
 * QuickReplyItemProps in a ComponentWrapper with zero bottom padding and appends the built
 * component. isEquivalentTo compares every prop, so two instances with equal props count as the
 * same.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.composer.quickreply.logging.type.QuickReplyLoggingType;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class QuickReplySectionComponent extends Component3 {

    /**
     * Elements are cast to QuickReplyItem in buildSections, and each one's list index is passed to
     * its item.
     */
    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList replies;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ActionHost action;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadKey threadKey;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public BannerActionHandler listener;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isEnabled;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public QuickReplyCallbacks callbacks;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public QuickReplyLogger logger;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String title;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String subtitle;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public KeyboardController keyboard;

    public QuickReplySectionComponent() {
        super("QuickReplyListSection");
    }

    /**
     * Returns a new tree on every call. An empty replies list gives a tree with no children.
     */
    @Override
    public SectionTree buildSections(ComponentContext2 componentContext) {
        FbUserSession session = this.session;
        MigColorScheme colorScheme = this.colorScheme;
        ImmutableList replies = this.replies;
        ActionHost action = this.action;
        ThreadKey threadKey = this.threadKey;
        BannerActionHandler listener = this.listener;
        boolean isEnabled = this.isEnabled;
        QuickReplyCallbacks callbacks = this.callbacks;
        QuickReplyLogger logger = this.logger;
        String title = this.title;
        String subtitle = this.subtitle;
        KeyboardController keyboard = this.keyboard;

        // These four are checked together, and replies must be non-null before the loop calls
        // size().
        ArgChecks.checkFourNotNull(componentContext, session, colorScheme, replies);
        // Listener, callbacks, logger and keyboard are each checked before the loop. Title and
        // subtitle get no check here.
        Preconditions2.checkHandlerNotNull(listener);
        Preconditions2.checkCallbacksNotNull(callbacks);
        Preconditions2.checkLoggerNotNull(logger);
        Preconditions2.checkCode(keyboard, 12);

        SectionTree tree = new SectionTree();

        // Example: three replies give three children in list order, with i = 0, 1 and 2 passed to
        // the props.
        for (int i = 0; i < replies.size(); i++) {
            QuickReplyItem reply = (QuickReplyItem) replies.get(i);

            // A fresh builder per reply, so no setting carries over from one child to the next.
            ComponentBuilder3 quickReplyItemComponentBuilder = ComponentBuilderFactory2.newBuilder(componentContext);

            // Every item gets the same style: ComponentBox.EMPTY with zero bottom padding.
            ComponentBox style = StyleUtils.paddingBottom(ComponentBox.EMPTY, SpacingFactory.zero());
            ArrayList items = CollectionFactory.newArrayList();
            // Each reply is checked on its own, so a null list entry is caught before it reaches
            // the props.
            Preconditions2.checkItemNotNull(reply);
            // All items use the default logging type. The null and false arguments are the same
            // for every item, and only the reply and index vary.
            QuickReplyLoggingType type = QuickReplyLoggingType.DEFAULT_QUICK_REPLY;
            items.add(new QuickReplyItemProps(action, session, keyboard, callbacks, type, logger, reply, threadKey,
                    listener, colorScheme, title, subtitle, null, i, false, isEnabled));

            // The one-element props list is the only content besides the style. The other wrapper
            // slots are null.
            quickReplyItemComponentBuilder.setComponent(
                    new ComponentWrapper(style, null, null, null, null, null, null, null, items, false));

            // Children are appended, so their order matches replies.
            tree.children.add(quickReplyItemComponentBuilder.build());
        }

        return tree;
    }

    /**
     * Checks identity, then exact class, then every prop with null-aware equals. The first
     * mismatch returns false.
     */
    @Override
    public boolean isEquivalentTo(Component3 other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        QuickReplySectionComponent that = (QuickReplySectionComponent) other;

        // Two nulls count as equal, while a null and a non-null value do not.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
        if (colorScheme != null ? !colorScheme.equals(that.colorScheme) : that.colorScheme != null) return false;
        if (isEnabled != that.isEnabled) return false;
        if (session != null ? !session.equals(that.session) : that.session != null) return false;
        if (action != null ? !action.equals(that.action) : that.action != null) return false;
        // ImmutableList equals compares elements in order, so the same replies in another order
        // are not equivalent.
        if (replies != null ? !replies.equals(that.replies) : that.replies != null) return false;
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
        if (keyboard != null ? !keyboard.equals(that.keyboard) : that.keyboard != null) return false;
        if (callbacks != null ? !callbacks.equals(that.callbacks) : that.callbacks != null) return false;
        if (logger != null ? !logger.equals(that.logger) : that.logger != null) return false;
        return threadKey != null ? threadKey.equals(that.threadKey) : that.threadKey == null;
    }
}

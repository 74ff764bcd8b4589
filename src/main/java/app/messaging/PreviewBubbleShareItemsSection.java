/*
 * Builds a share list section with three parts in a fixed order: an optional header text, one
 * share item row, and a section that holds the caller's shareItems list. The header appears only
 * when showHeader is set, and the share row is always a single item built from fixed resources
 * plus the session, threadKey, extraItems, showTitle and colorScheme props. An EmptyState2
 * collects the builders and its result is returned, with the section appended last. isEquivalentTo
 * compares all seven props.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreviewBubbleShareItemsSection extends Component2 {
    public static final MigColorScheme defaultColorScheme;

    static {
        // Computed once when the class loads, so every instance that leaves colorScheme unset
        // shares this scheme.
        defaultColorScheme = ColorSchemeProvider3.get();
    }

    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public FbUserSession userSession;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public String threadKey;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 5)
    public ImmutableList shareItems;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public MigColorScheme colorScheme;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean showHeader;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean showTitle;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 5)
    public ImmutableList extraItems;

    public PreviewBubbleShareItemsSection() {
        super("PreviewBubbleShareItemsSection");
        // Makes colorScheme default to the shared scheme; render still rejects a null scheme if a
        // caller sets one.
        this.colorScheme = defaultColorScheme;
    }

    @Override
    public ComponentList render(ComponentContext7 c) {
        FbUserSession userSession2 = this.userSession;
        String str = this.threadKey;
        ImmutableList actions2 = this.extraItems;
        boolean z = this.showTitle;
        boolean z2 = this.showHeader;
        ImmutableList actions_internal2 = this.shareItems;
        MigColorScheme colorScheme = this.colorScheme;
        // The session check result becomes the share item's loggedIn flag; it does not gate
        // anything else in render.
        boolean orientation2 = RuntimeHelpers.hasSession(c, userSession2);
        Preconditions2.checkNotNullArg(colorScheme);
        AppServiceHelper.getService(83196);
        // Stays null when showHeader is false, and that null is still passed to addBuilder below.
        ComponentBuilder appendSection = null;
        ScopedComponentHelper.getService(196835);
        EmptyState2 emptyState = new EmptyState2();
        if (z2) {
            appendSection = ComponentBuilderFactory2.newBuilder(c);
            // Header settings: text resource, enabled, clickable, at most three lines, the current
            // colorScheme, LARGE sizing and a text size of 14.0f.
            TextBuilder previewBubbleHeader = ToggleFactory.create(c, 0);
            previewBubbleHeader.textRes(2132036051);
            previewBubbleHeader.enabled();
            previewBubbleHeader.clickable();
            previewBubbleHeader.numberOfLines(3);
            previewBubbleHeader.colorScheme(colorScheme);
            ResultWrapper.applySize(previewBubbleHeader, SheetKey2.LARGE);
            previewBubbleHeader.textSize(14.0f);
            appendSection.childBuilder(previewBubbleHeader);
        }
        emptyState.addBuilder(appendSection);
        ComponentBuilder shareItemsBuilder = ComponentBuilderFactory2.newBuilder(c);
        // The fill box and the current time are the spacing arguments that wrap the share row
        // built below.
        ComponentBox box = SpacingFactory.createSpacing(ComponentBox.FILL, Clock4.now());
        ArrayList shareItemComponent = CollectionFactory.newArrayList();
        Uri parse = UrlUtils.getUri(2132476024);
        String string = c.getResources().getString(2132036042);
        Integer tintColor = 822083583;
        // Exactly one share item is built, so the row always has one entry no matter how many
        // extraItems there are. Its size is fixed at 80, and its tint, title and image come from
        // constants and resources.
        ShareItemBuilder shareItem = new ShareItemBuilder();
        shareItem.uri = parse;
        shareItem.userSession = userSession2;
        shareItem.showTitle = z;
        shareItem.threadKey = str;
        shareItem.items = actions2;
        shareItem.title = string;
        shareItem.size = 80;
        shareItem.colorScheme = colorScheme;
        shareItem.loggedIn = orientation2;
        shareItem.tintColor = tintColor;
        shareItemComponent.add(shareItem);
        // Only the box and the one-item list are set on the result; every other slot is null and
        // the final flag is false.
        shareItemsBuilder.child(
                new ComponentResult(
                        box,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        shareItemComponent,
                        false));
        emptyState.addBuilder(shareItemsBuilder);
        SectionBuilder commentsKey = new SectionBuilder();
        commentsKey.userSession = userSession2;
        // Checked before the list is added, so the section never receives a null shareItems.
        Preconditions2.checkNotNullList(actions_internal2);
        // Replace the shared empty list with a mutable one before adding.
        List items = commentsKey.items;
        if (items == Collections.EMPTY_LIST) {
            items = CollectionFactory.newArrayList();
            commentsKey.items = items;
        }
        // The whole shareItems list goes in as a single element rather than being spread: a list
        // of three items adds one entry to items.
        items.add(actions_internal2);
        // The result holds the header (or the null builder) and the share row in insertion order;
        // the items section is appended after them as the last child.
        ComponentList previewBubbleSection = emptyState.result;
        previewBubbleSection.children.add(commentsKey);
        return previewBubbleSection;
    }

    @Override
    public boolean isEquivalentTo(Component2 comp) {
        if (this == comp) {
            return true;
        }
        if (comp != null && getClass() == comp.getClass()) {
            PreviewBubbleShareItemsSection other = (PreviewBubbleShareItemsSection) comp;
            if (this.colorScheme != null
                    ? this.colorScheme.equals(other.colorScheme)
                    : other.colorScheme == null) {
                if (this.showHeader == other.showHeader && this.showTitle == other.showTitle) {
                    if (this.shareItems != null
                            ? this.shareItems.equals(other.shareItems)
                            : other.shareItems == null) {
                        if (this.extraItems != null
                                ? this.extraItems.equals(other.extraItems)
                                : other.extraItems == null) {
                            if (this.threadKey != null
                                    ? this.threadKey.equals(other.threadKey)
                                    : other.threadKey == null) {
                                return this.userSession != null
                                        ? this.userSession.equals(other.userSession)
                                        : other.userSession == null;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}

/*
 * Builds the emoji picker for thread customization. It adds a centered header row showing a
 * placeholder state and an accent color, then a child list with one centered row for each entry of
 * the emojis prop. Building rows, handling clicks and scrolling on mount all compare against the
 * customization's emoji string. The row whose unicode equals that string is shown as selected and
 * is the one scrolled to. Clicks reach onEvent through an event component created with the emoji
 * as its only argument, and are passed to the picker host's bannerData when it is present.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

public final class ThreadCustomizationPickerEmojiSection extends Component3 {
    /**
     * All seven props are compared in turn, null-safely, with themeColor compared by value; any
     * difference makes the sections non-equivalent.
     */
    @Override public boolean isEquivalentTo(Component3 c) {
        if (this == c) return true;
        if (c == null || this.getClass() != c.getClass()) return false;

        ThreadCustomizationPickerEmojiSection threadCustomizationPickerEmojiSection = (ThreadCustomizationPickerEmojiSection)c;
        if (!(colorScheme != null ? colorScheme.equals(threadCustomizationPickerEmojiSection.colorScheme) : threadCustomizationPickerEmojiSection.colorScheme == null))
            return false;

        if (!(emojis != null ? emojis.equals(threadCustomizationPickerEmojiSection.emojis) : threadCustomizationPickerEmojiSection.emojis == null))
            return false;

        if (!(userSession != null ? userSession.equals(threadCustomizationPickerEmojiSection.userSession) : threadCustomizationPickerEmojiSection.userSession == null))
            return false;

        if (themeColor != threadCustomizationPickerEmojiSection.themeColor)
            return false;

        EmojiPickerHost emojiPickerHost = this.pickerHost;
        EmojiPickerHost otherPickerHost = threadCustomizationPickerEmojiSection.pickerHost;
        if (!(emojiPickerHost != null ? emojiPickerHost.equals(otherPickerHost) : otherPickerHost == null))
            return false;

        if (!(customization != null ? customization.equals(threadCustomizationPickerEmojiSection.customization) : threadCustomizationPickerEmojiSection.customization == null))
            return false;

        return themeInfo != null ? themeInfo.equals(threadCustomizationPickerEmojiSection.themeInfo) : threadCustomizationPickerEmojiSection.themeInfo == null;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadCustomization customization;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ThreadThemeInfo themeInfo;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public ImmutableList emojis;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EmojiPickerHost pickerHost;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int themeColor;

    public ThreadCustomizationPickerEmojiSection() {
        super("ThreadCustomizationPickerEmojiSection");
    }

    @Override public SectionChildren onCreateLayout(final SectionBuildContext c) {
        int rowThemeColor = themeColor;
        ThreadCustomization threadCustomization = customization;
        ThreadThemeInfo info = themeInfo;
        MigColorScheme scheme = colorScheme;
        ImmutableList list = emojis;

        Preconditions2.checkContextNotNull(c);
        Preconditions2.checkFieldNotNull(scheme);
        Preconditions2.checkValueNotNull(list);

        ServiceLocator5.resolve(66029);

        String str = null;
        // The current emoji comes from the customization; with no customization it stays null.
        if(threadCustomization != null) {
            str = threadCustomization.emoji;
        }

        Context context = c.androidContext;

        Preconditions2.checkContextNotNull(context);

        int accentColor;

        // An accent color of 0 counts as unset. With no themeInfo, or with themeInfo whose
        // accentColor is 0, the color falls back to ThemeColorDefaults for this context; any
        // non-zero value is used as is.
        if(info != null && info.accentColor != 0) {
            accentColor = info.accentColor;
        } else {
            accentColor = ThemeColorDefaults.getDefaultColor(context);
        }

        SectionTreeBuilder emojisSection = new SectionTreeBuilder();
        {
            ComponentBuilder3 componentBuilderPickerHeader = ComponentBuilderFactory2.newBuilder(c);
            {
                boolean isCustomEmojiSelected = false;

                // placeholder is true exactly when the customization has no emoji string or an
                // empty one.
                if(str == null || str.length() == 0) {
                    isCustomEmojiSelected = true;
                }

                ComponentBox box = TextWatcherFactory.createComponentBox(ComponentBox.defaultStyle, c, 166);

                EmojiCustomizationProps customEmojiPick = new EmojiCustomizationProps();

                customEmojiPick.placeholder = isCustomEmojiSelected;
                customEmojiPick.color = accentColor;
                customEmojiPick.colorScheme = scheme;
                customEmojiPick.box = box;

                ButtonRowBuilder emojiButtonRow = new ButtonRowBuilder(c, null);

                // The header row takes themeColor, while its content uses the derived accentColor,
                // so the two colors can differ.
                emojiButtonRow.setThemeColor(rowThemeColor);

                emojiButtonRow.alignment = Alignment2.CENTER;
                emojiButtonRow.setContent(customEmojiPick);
                componentBuilderPickerHeader.setComponent(emojiButtonRow.build());
            }

            emojisSection.add(componentBuilderPickerHeader);
        }

        {
            ChildrenBuilder builder = ChildrenBuilderFactory.create(c);
            builder.setData(list);
            builder.setComponent(SectionEventUtils.createComponent(c, ThreadCustomizationPickerEmojiSection.class, "ThreadCustomizationPickerEmojiSection"));

            // Unlike the header, the emoji list is built into a section and added with addSection.
            // No handler is set on the factory here.
            emojisSection.addSection(builder.build());
        }

        return emojisSection.tree;
    }

    @Override public Object onEvent(EventHandler6 eventHandler6, Object object) {
        switch(eventHandler6.id) {
            // Builds the row for one emoji
            case 1463818325:
                RebindParams rebindParams = (RebindParams)object;

                EventDispatch eventDispatch = eventHandler6.dispatch;
                Component2 componentRef = eventDispatch.ref;
                // The build context and the section both come from the handler's dispatch. All
                // props used for the row are read from that section, not from this.
                SectionBuildContext componentContext = (SectionBuildContext)eventDispatch.context;
                Emoji emoji = (Emoji) rebindParams.value;

                ThreadCustomizationPickerEmojiSection threadCustomizationPickerEmojiSection = (ThreadCustomizationPickerEmojiSection)componentRef;

                FbUserSession userSession = threadCustomizationPickerEmojiSection.userSession;
                int themeColor = threadCustomizationPickerEmojiSection.themeColor;
                ThreadCustomization customization = threadCustomizationPickerEmojiSection.customization;
                MigColorScheme colorScheme = threadCustomizationPickerEmojiSection.colorScheme;

                Preconditions2.checkNotNullAt(componentContext, 0);
                Preconditions2.checkNotNull(userSession);
                Preconditions2.checkPropNotNull(colorScheme);
                Preconditions2.checkFieldNotNull(emoji);

                String unicode = null;

                if(customization != null) {
                    unicode = customization.emoji;
                }

                ChildBuilder skeletonEmitter = new ChildBuilder(0);

                ComponentBuilder2 componentBuilder7 = ComponentBuilderFactory.newBuilder(componentContext);

                // The emoji is cast to BasicEmoji to read its unicode, which is then compared with
                // the customization's emoji. With no customization, that emoji is null.
                boolean isEmojiSelected = Preconditions2.areEqual(((BasicEmoji)emoji).value, unicode);

                BaseStyle defaultStyle = ComponentBox.defaultStyle;
                EmojiRowProps emojiRowProps = new EmojiRowProps();

                emojiRowProps.userSession = userSession;
                emojiRowProps.emoji = emoji;
                emojiRowProps.selected = isEmojiSelected;
                emojiRowProps.colorScheme = colorScheme;
                emojiRowProps.style = defaultStyle;

                componentBuilder7.setProps(emojiRowProps);

                Object[] componentArguments = new Object[1];

                componentArguments[0] = emoji;

                // The emoji is packed as the single argument, and the id matches the click case
                // below, which reads it back as params[0].
                componentBuilder7.setComponentHolder(SectionEventUtils.createEventComponent(RebindKind.REBIND, componentContext, ThreadCustomizationPickerEmojiSection.class,
                        "ThreadCustomizationPickerEmojiSection", componentArguments, -230625247));

                BuiltComponent item = componentBuilder7.build();
                ButtonRowBuilder emojiButtonRow = new ButtonRowBuilder(componentContext, null);

                emojiButtonRow.setThemeColor(themeColor);

                emojiButtonRow.alignment = Alignment2.CENTER;
                emojiButtonRow.setContent(item);

                // The built emoji row is wrapped in a centered button row that uses themeColor,
                // and that wrapper is what becomes the render info.
                return ViewHelpers.bindRenderInfo(emojiButtonRow.build(), skeletonEmitter);

            // An emoji row was clicked; the emoji is the first event parameter
            case -230625247:
                Component2 clickedRef = eventHandler6.dispatch.ref;

                Emoji selectedEmoji = (Emoji)eventHandler6.params[0];

                EmojiPickerHost emojiPickerHost = ((ThreadCustomizationPickerEmojiSection)clickedRef).pickerHost;

                Preconditions2.checkNotNull(emojiPickerHost);

                // A click is dropped when the host state has no bannerData. Otherwise the emoji is
                // passed on with a null second argument, and the case breaks to return null.
                BannerData bannerData = emojiPickerHost.state.bannerData;

                if (bannerData != null) {
                    bannerData.onEmojiSelected(selectedEmoji, null);
                }

                break;
        }

        return null;
    }

    // Scrolls to the emoji of the current customization, or to the first one if it is not in the list
    @Override public void onMount(SectionBuildContext c) {
        ImmutableList list = emojis;
        ThreadCustomization threadCustomization = customization;

        Preconditions2.checkContextNotNull(c);
        Preconditions2.checkNotNull(list);

        // Without a customization, or with an empty emoji string, no scroll happens and the list
        // keeps its position.
        if(threadCustomization == null) {
            return;
        }

        String emoji = threadCustomization.emoji;

        if(emoji == null || emoji.length() == 0) {
            return;
        }

        // index stays 0 unless a match is found, and the first matching entry wins. For example,
        // with three emojis where the second one has the current unicode, index becomes 1 and the
        // list scrolls to position 1.
        int index = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            Emoji next = (Emoji)list.get(i);

            if (emoji.equals(((BasicEmoji)next).value)) {
                index = i;
                break;
            }
        }

        SectionEventUtils.scrollTo(c, index);
    }


}

/*
 * Builds a settings list for a threading chat on a shared list builder. It always adds a header
 * and a toggle with a linked footer. Only while showHeader is true does it add an optional switch
 * section, a section of two action buttons and an optional advanced section. Click handling is
 * delegated to the ClickListener8 fields, which render passes into the toggle, switch and buttons.
 * headerField and secondaryField are null-checked; the button listeners are not. buildLinkedText
 * produces the footers whose inline link is backed by an InboxActionClickListener.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import androidx.emoji2.text.SpannableBuilder;

public final class ThreadingChatOptionsComponent extends BaseComponent {
    public ClickListener8 firstOptionHandler;
    public ClickListener8 headerField;
    public boolean isMuted;
    public ClickListener8 primaryLink;
    public ClickListener8 secondOptionHandler;
    public ClickListener8 secondaryField;
    public MigColorScheme colorScheme;
    public boolean showHeader;
    public boolean showSecondaryToggle;
    public boolean showExtraSection;
    public boolean showAdvancedSection;
    public FbUserSession userSession;

    /**
     * Looks up the link text, formats resource i with it as the argument, and appends the result
     * to a new spannable builder. It then applies a link span to the link text. The span comes
     * from the linkify renderer and wraps an InboxActionClickListener built from two lazy
     * providers, the session and the wrapper.
     */
    public static final SpannableString buildLinkedText(FbUserSession userSession, BubbleWrapper bubbleWrapper, MigColorScheme migColorScheme, int i) {
        LinkifyRendererFactory linkifyRenderer = UiHelpers.linkifyRenderer();
        LazyProvider4 serviceProvider = ServiceLocator4.get(148335);
        LazyProvider4 lazyProvider = IteratorUtil.lazyProvider();
        String linkText = StringResources2.getString(bubbleWrapper, 2132038607);
        String fullText = StringResources2.getFormatted(bubbleWrapper, linkText, i);
        InboxActionClickListener clickListener = new InboxActionClickListener(1, lazyProvider, serviceProvider, userSession, bubbleWrapper);
        Context context = DrawableFactory.contextOf(bubbleWrapper);
        LinkSpan linkSpan = linkifyRenderer.createSpan(context, clickListener, migColorScheme);
        SpannableBuilder spannableBuilder = AnimationFinisher.newSpannableBuilder(context);
        spannableBuilder.append(fullText);
        return AnimationFinisher.applyLink(spannableBuilder, linkSpan, linkText);
    }

    @Override
    public Component2 render(ComponentContext4 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        ListBuilderFactory listBuilderFactory = BundleReader.listBuilderFactory();
        MigColorScheme migColorScheme = this.colorScheme;
        // Items are appended to the builder in call order, so the order of calls below is the
        // order of rows in the built list.
        ComponentListBuilder listBuilder = listBuilderFactory.create(c.androidContext, migColorScheme);
        listBuilder.addHeader(2132038606);
        String toggleTitle = StringResources2.getString(c, 2132038609);
        ClickListener8 clickListener8 = this.headerField;
        Preconditions2.checkNotNullParameter(clickListener8, 0);
        boolean showOptions = this.showHeader;
        // showHeader is both the toggle's last argument and the gate for everything after the
        // footer; isMuted is passed to the toggle as well.
        ComponentListBuilder.addToggle(null, listBuilder, clickListener8, "", toggleTitle, 0L, this.isMuted, showOptions);
        int defaultStyle = FooterTextComponent.DEFAULT_STYLE;
        FooterStyles.ensureLoaded();
        FbUserSession fbUserSession = this.userSession;
        // The render context is passed as the BubbleWrapper, so the string and context lookups in
        // buildLinkedText resolve through it.
        SpannableString footerText = buildLinkedText(fbUserSession, c, migColorScheme, 2132038604);
        int largeSize = SizeEnum.LARGE.getValue();
        // The first footer uses createRich with explicit SECONDARY color and BODY_2 style. The
        // later footers use the create overload without them.
        listBuilder.addComponent(FooterTextComponent.createRich(TextColor.SECONDARY, TextStyle2.BODY_2, migColorScheme, footerText, SizeEnum.XXLARGE.getValue(), largeSize, 0, true, true));
        if (showOptions) {
            // The switch and its linked footer appear only when both showHeader and
            // showExtraSection are true.
            if (this.showExtraSection) {
                String switchTitle = StringResources2.getString(c, 2132036802);
                boolean z = this.showSecondaryToggle;
                ClickListener8 clickListener82 = this.secondaryField;
                Preconditions2.checkNotNullParameter(clickListener82, 0);
                ComponentListBuilder.addSwitch(listBuilder, clickListener82, "", switchTitle, z);
                FooterStyles.ensureLoaded();
                SpannableString switchFooterText = buildLinkedText(fbUserSession, c, migColorScheme, 2132036801);
                int switchLargeSize = SizeEnum.LARGE.getValue();
                listBuilder.addComponent(FooterTextComponent.create(migColorScheme, switchFooterText, SizeEnum.XXLARGE.getValue(), switchLargeSize, 0));
            }
            listBuilder.addSectionHeader(listBuilder.resourceContext.getText(2132038605), Integer.MAX_VALUE);
            ButtonModelBuilder buttonModelBuilder = new ButtonModelBuilder();
            buttonModelBuilder.setTitle(StringResources2.getString(c, 2132038608));
            // Once showHeader is true, the two option buttons are always present, and their
            // listeners are passed through as they are.
            buttonModelBuilder.setAction(this.firstOptionHandler);
            ComponentListBuilder.addButton(listBuilder, buttonModelBuilder);
            ButtonModelBuilder buttonModelBuilder2 = new ButtonModelBuilder();
            buttonModelBuilder2.setTitle(StringResources2.getString(c, 2132038610));
            buttonModelBuilder2.setAction(this.secondOptionHandler);
            ComponentListBuilder.addButton(listBuilder, buttonModelBuilder2);
            // Advanced section: a header, a button whose subtitle must be non-null, and a plain
            // footer with no link.
            if (this.showAdvancedSection) {
                listBuilder.addHeader(2132036810);
                ButtonModelBuilder buttonModelBuilder3 = new ButtonModelBuilder();
                buttonModelBuilder3.setTitle(StringResources2.getString(c, 2132036820));
                String subtitle = StringResources2.getString(c, 2132036819);
                Preconditions2.checkNotNullValue(subtitle);
                buttonModelBuilder3.subtitleText = subtitle;
                buttonModelBuilder3.setAction(this.primaryLink);
                ComponentListBuilder.addButton(listBuilder, buttonModelBuilder3);
                FooterStyles.ensureLoaded();
                String advancedFooterText = StringResources2.getString(c, 2132036809);
                int advancedLargeSize = SizeEnum.LARGE.getValue();
                listBuilder.addComponent(FooterTextComponent.create(migColorScheme, advancedFooterText, SizeEnum.XXLARGE.getValue(), advancedLargeSize, 0));
            }
        }
        // Returns whatever was accumulated. With showHeader false, that is only the header, the
        // toggle and the first footer.
        return listBuilder.build();
    }
}

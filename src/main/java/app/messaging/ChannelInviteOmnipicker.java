/*
 * Supplies the invite-sharing options of a secondary omnipicker for a channel thread: it reports
 * which option keys are turned on and builds the row component for a requested key. Each option
 * has a lazily filled state field, set on first query from a plugin registry (and, for suggested
 * groups only, also from an override or a gate value). That same query is where the option's
 * button implementation gets built from this object's public context fields. getOptionNames runs
 * every check, then sizes, fills and caches a key array in a fixed order. createSecondaryComponent
 * maps one of those keys back to its check and reads the button built there; this class never
 * resets the stored results or the cached array.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.addtostorybutton.AddToStoryButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.qrcodebutton.QrCodeButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharelinkbutton.ShareLinkButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetofacebookbutton.ShareToFacebookButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetoinstagrambutton.ShareToInstagramButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetolinebutton.ShareToLineButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetotelegrambutton.ShareToTelegramButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetowhatsappbutton.ShareToWhatsappButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.suggestedgroupsomnipickercomponent.SuggestedGroupsOmnipickerComponentImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Every dependency and input is a public field assigned from outside before the first call; the
 * class itself writes only the button fields, the result fields and the two option caches.
 */
public final class ChannelInviteOmnipicker implements SecondaryOmnipickerProvider {
    /**
     * Passed unchanged as the last argument to SuggestedGroupsFactory.create on both paths that
     * build the suggested-groups implementation; nothing else here reads it.
     */
    public int maxSuggestedGroups;
    // -1 until the enabled options have been counted
    public int cachedOptionCount;
    /**
     * Copied into the story, SHARE_TO_FACEBOOK and SHARE_TO_INSTAGRAM implementations and handed
     * to the suggested-groups factory; the first three checks include it in the values checked
     * before construction.
     */
    public Context context;
    /**
     * Only isQrCodeEnabled reads it, running it through checkNotNullHost before copying it into
     * the QR implementation.
     */
    public QrCodeHost inviteLinkData;
    public FbUserSession userSession;
    /**
     * Fallback store, asked only when pluginRegistry is null or has no state for a plugin; it is
     * queried with the override key from StringTable.get(4), and only the suggested-groups check
     * uses the override's value.
     */
    public GatekeeperStore2 gatekeeperStore;
    public UiComponentContext resourceManager;
    /**
     * Copied into every button implementation and passed to the suggested-groups factory; each
     * non-suggested check puts it through a check before construction.
     */
    public InviteSource launchParams;
    public ChannelInviteListener inviteListener;
    /**
     * threadKey, secondaryData and groupList go only to SuggestedGroupsFactory.create and are not
     * checked here.
     */
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    /**
     * Primary switch for each option: getPluginState is asked with the implementation's full class
     * name, and a non-null Boolean decides the option outright, true building the implementation
     * and false storing DISABLED.
     */
    public GatekeeperStore pluginRegistry;
    /**
     * Opens the plugin-check span of each first enabled check and the interface and implementation
     * spans of each component request; plugin-check spans are closed with
     * TraceUtils.endSystraceSection, the interface span with end().
     */
    public TraceSession3 traceLogger;
    public MigColorScheme colorScheme;
    public ParcelableSecondaryData secondaryData;
    public ImmutableList groupList;
    /**
     * Needed by the QR check, which passes it through checkNotNullString, and by the
     * suggested-groups factory; groupSubtitle, headerText and footerText go only to that factory.
     */
    public String groupTitle;
    public String groupSubtitle;
    /**
     * Copied into the share link, QR and the five share-to implementations without any check of
     * its own; the story and suggested-groups paths do not read it.
     */
    public String inviteUrl;
    public String footerText;
    public String headerText;
    /**
     * Each button field stays null until its is*Enabled method builds it; createSecondaryComponent
     * reads a button only after that method returned true, and in this code a true answer is
     * stored only right after the button is assigned.
     */
    public AddToStoryButtonImplementation addToStoryButton;
    public QrCodeButtonImplementation qrCodeButton;
    public ShareLinkButtonImplementation shareLinkButton;
    public ShareToFacebookButtonImplementation shareToFacebookButton;
    public ShareToInstagramButtonImplementation shareToInstagramButton;
    public ShareToLineButtonImplementation shareToLineButton;
    public ShareToTelegramButtonImplementation shareToTelegramButton;
    public ShareToWhatsappButtonImplementation shareToWhatsappButton;
    public SuggestedGroupsOmnipickerComponentImplementation suggestedGroupsButton;
    /**
     * Per-option state: null means not yet checked, otherwise LoadState2.ENABLED or
     * LoadState2.DISABLED. Once set, the matching check answers from it without asking any store
     * again, and that includes a check that failed and stored DISABLED.
     */
    public Object addToStoryResult;
    public Object qrCodeResult;
    public Object shareLinkResult;
    public Object shareToFacebookResult;
    public Object shareToInstagramResult;
    public Object shareToLineResult;
    public Object shareToTelegramResult;
    public Object shareToWhatsappResult;
    public Object suggestedGroupsResult;
    /**
     * Set at the end of getOptionNames and then returned to every later caller as the same array
     * instance, so a caller that writes into it changes what all later callers see.
     */
    public String[] cachedOptions;

    /**
     * Builds the component for one option key produced by getOptionNames. The key is compared with
     * each option in turn; a key that matches an enabled option returns a ComponentResult, while
     * an unknown key or a disabled option falls through every test to null. For example "QR_CODE"
     * with the QR plugin on gives a result whose row uses the QR strings and the SCAN_QR icon;
     * with it off, the result is null. A null key throws from the first equals, and the finally
     * still closes the span.
     */
    @Override
    public ComponentResult createSecondaryComponent(String str) {
        // A fresh counter per request; the matching branch increments it once before opening its
        // implementation span.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 traceSession3 = this.traceLogger;
        // This interface span is closed by the outer finally on every exit: a returned component,
        // the null return, and exceptions from a check or a builder.
        traceSession3.beginInterfaceCall("messaging.omnipicker.secondaryomnipickercomponent.SecondaryOmnipickerComponentInterfaceSpec", "getSecondaryOmnipickerComponent");
        try {
            ComponentResult componentResult;
            // The && short-circuits, so isShareLinkEnabled runs only for this key; that call is
            // also where shareLinkButton gets built, so it has to come before the reads below.
            if (str.equals("NATIVE_SHARE_SHEET") && isShareLinkEnabled()) {
                counter.getAndIncrement();
                // The implementation span opened here is closed on two paths: the catch closes it
                // unconditionally before rethrowing, and the normal path closes it only when
                // Systrace.A0F(4L) is true; every branch follows this shape.
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharelinkbutton.ShareLinkButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareLinkButtonImplementation shareLinkButtonImplementation = this.shareLinkButton;
                    IconProvider2 iconProvider2 = InternalHelpers.getIconProvider();
                    BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                    // addRowModel appends the built row into this list, which then becomes the row
                    // list of the result.
                    ArrayList newArrayList = CollectionFactory.newArrayList();
                    UiComponentContext componentContext = shareLinkButtonImplementation.A01;
                    OmnipickerBuilder createBuilder = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme = shareLinkButtonImplementation.A04;
                    // prepareResources sets the implementation's color scheme and MEDIUM size on
                    // the builder and returns the resources from which both strings below are
                    // read.
                    Resources prepareResources = prepareResources(componentContext, createBuilder, migColorScheme);
                    // Two string ids are used: this one is applied to the builder through
                    // applyResourceString, and the next becomes the label text, paired with the
                    // SHARE icon, the scheme's primary UI color and its CHy() value.
                    MessagingHelpers.applyResourceString(prepareResources, createBuilder, 2132036902);
                    createBuilder.label = createOptionLabel(prepareResources, 2132036901, iconProvider2.getIcon(IconType.SHARE), migColorScheme.getPrimaryUiColor(), migColorScheme.CHy());
                    // The click dispatcher wraps this implementation with a per-option code; the
                    // eight builder branches each use a different code, so a copied branch needs
                    // its own.
                    MessagingUiHelpers.addRowModel(baseStyle, SettingsClickDispatcher.of(shareLinkButtonImplementation, 37), createBuilder, newArrayList);
                    // Only the style, the row list and false are passed as non-null; every builder
                    // branch fills the result the same way.
                    componentResult = new ComponentResult(baseStyle, null, null, null, null, null, null, null, newArrayList, false);
                } catch (Throwable th) {
                    // A builder failure ends the span and marker here and rethrows; the outer
                    // finally then also closes the interface span.
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                // Logger4.markEnd runs on both the success and the failure path, while ending the
                // trace section on success depends on the Systrace check above.
                Logger4.markEnd(2);
                return componentResult;
            }
            // Same shape as the share link branch, reading the QR implementation's context and
            // scheme; isQrCodeEnabled both picks the branch and builds qrCodeButton.
            if (str.equals("QR_CODE") && isQrCodeEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.qrcodebutton.QrCodeButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    QrCodeButtonImplementation qrCodeButtonImplementation = this.qrCodeButton;
                    IconProvider2 iconProvider22 = InternalHelpers.getIconProvider();
                    BaseStyle baseStyle2 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList2 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext2 = qrCodeButtonImplementation.A02;
                    OmnipickerBuilder createBuilder2 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme2 = qrCodeButtonImplementation.A05;
                    Resources prepareResources2 = prepareResources(componentContext2, createBuilder2, migColorScheme2);
                    MessagingHelpers.applyResourceString(prepareResources2, createBuilder2, 2132034983);
                    createBuilder2.label = createOptionLabel(prepareResources2, 2132034982, iconProvider22.getIcon(IconType.SCAN_QR), migColorScheme2.getPrimaryUiColor(), migColorScheme2.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle2, SettingsClickDispatcher.of(qrCodeButtonImplementation, 36), createBuilder2, newArrayList2);
                    componentResult = new ComponentResult(baseStyle2, null, null, null, null, null, null, null, newArrayList2, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // Reached only when Settings.hideFacebook() is off, because isShareToFacebookEnabled
            // returns false before anything else in that case and shareToFacebookButton is then
            // never built.
            if (str.equals("SHARE_TO_FACEBOOK") && isShareToFacebookEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharetofacebookbutton.ShareToFacebookButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareToFacebookButtonImplementation shareToFacebookButtonImplementation = this.shareToFacebookButton;
                    IconProvider2 iconProvider23 = InternalHelpers.getIconProvider();
                    BaseStyle baseStyle3 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList3 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext3 = shareToFacebookButtonImplementation.A02;
                    OmnipickerBuilder createBuilder3 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme3 = shareToFacebookButtonImplementation.A05;
                    Resources prepareResources3 = prepareResources(componentContext3, createBuilder3, migColorScheme3);
                    MessagingHelpers.applyResourceString(prepareResources3, createBuilder3, 2132036928);
                    createBuilder3.label = createOptionLabel(prepareResources3, 2132036927, iconProvider23.getIcon(IconType.APP_FACEBOOK), migColorScheme3.getPrimaryUiColor(), migColorScheme3.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle3, SettingsClickDispatcher.of(shareToFacebookButtonImplementation, 38), createBuilder3, newArrayList3);
                    componentResult = new ComponentResult(baseStyle3, null, null, null, null, null, null, null, newArrayList3, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // This branch differs from the others: its label comes from StoriesOptionFactory,
            // which also takes the Android context and user session, instead of from
            // createOptionLabel.
            if (str.equals("SHARE_TO_STORY") && isAddToStoryEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.addtostorybutton.AddToStoryButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    AddToStoryButtonImplementation addToStoryButtonImplementation = this.addToStoryButton;
                    BaseStyle baseStyle4 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList4 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext4 = addToStoryButtonImplementation.A03;
                    OmnipickerBuilder createBuilder4 = DrawableFactory.createBuilder();
                    // prepareResources is used here for its builder settings and for the
                    // applyResourceString string only; the label string below is read again from
                    // the context's own resources.
                    MessagingHelpers.applyResourceString(prepareResources(componentContext4, createBuilder4, addToStoryButtonImplementation.A06), createBuilder4, 2132018198);
                    StoriesOptionFactory storiesOptionFactory = StoriesOptionFactory.instance;
                    UiComponentContext componentContext5 = addToStoryButtonImplementation.A03;
                    Context context = componentContext5.androidContext;
                    FbUserSession fbUserSession = addToStoryButtonImplementation.A01;
                    IconProvider2 iconProvider24 = InternalHelpers.getIconProvider();
                    MigColorScheme migColorScheme4 = addToStoryButtonImplementation.A06;
                    // The STORIES icon type is passed together with the icon provider for the
                    // factory to resolve, whereas the other branches pass an icon already resolved
                    // by getIcon.
                    createBuilder4.label = storiesOptionFactory.create(context, fbUserSession, IconType.STORIES, iconProvider24, componentContext5.getResources().getString(2132018197), migColorScheme4.getPrimaryUiColor(), migColorScheme4.CHy(), 1);
                    MessagingUiHelpers.addRowModel(baseStyle4, SettingsClickDispatcher.of(addToStoryButtonImplementation, 35), createBuilder4, newArrayList4);
                    componentResult = new ComponentResult(baseStyle4, null, null, null, null, null, null, null, newArrayList4, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // Same shape as the share link branch with the SHARE_TO_INSTAGRAM strings and icon;
            // isShareToInstagramEnabled builds shareToInstagramButton before it is read here.
            if (str.equals("SHARE_TO_INSTAGRAM") && isShareToInstagramEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharetoinstagrambutton.ShareToInstagramButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareToInstagramButtonImplementation shareToInstagramButtonImplementation = this.shareToInstagramButton;
                    IconProvider2 iconProvider25 = InternalHelpers.getIconProvider();
                    BaseStyle baseStyle5 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList5 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext6 = shareToInstagramButtonImplementation.A02;
                    OmnipickerBuilder createBuilder5 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme5 = shareToInstagramButtonImplementation.A05;
                    Resources prepareResources4 = prepareResources(componentContext6, createBuilder5, migColorScheme5);
                    MessagingHelpers.applyResourceString(prepareResources4, createBuilder5, 2132036933);
                    createBuilder5.label = createOptionLabel(prepareResources4, 2132036932, iconProvider25.getIcon(IconType.APP_INSTAGRAM), migColorScheme5.getPrimaryUiColor(), migColorScheme5.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle5, SettingsClickDispatcher.of(shareToInstagramButtonImplementation, 39), createBuilder5, newArrayList5);
                    componentResult = new ComponentResult(baseStyle5, null, null, null, null, null, null, null, newArrayList5, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // Same shape again with its own strings and icon, but the SHARE_TO_WHATSAPP,
            // SHARE_TO_LINE and SHARE_TO_TELEGRAM branches create the click dispatcher first and
            // hand it to addRowModel through a local.
            if (str.equals("SHARE_TO_WHATSAPP") && isShareToWhatsappEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharetowhatsappbutton.ShareToWhatsappButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareToWhatsappButtonImplementation shareToWhatsappButtonImplementation = this.shareToWhatsappButton;
                    IconProvider2 iconProvider26 = InternalHelpers.getIconProvider();
                    SettingsClickDispatcher of = SettingsClickDispatcher.of(shareToWhatsappButtonImplementation, 42);
                    BaseStyle baseStyle6 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList6 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext7 = shareToWhatsappButtonImplementation.A01;
                    OmnipickerBuilder createBuilder6 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme6 = shareToWhatsappButtonImplementation.A04;
                    Resources prepareResources5 = prepareResources(componentContext7, createBuilder6, migColorScheme6);
                    MessagingHelpers.applyResourceString(prepareResources5, createBuilder6, 2132036946);
                    createBuilder6.label = createOptionLabel(prepareResources5, 2132036945, iconProvider26.getIcon(IconType.APP_WHATSAPP), migColorScheme6.getPrimaryUiColor(), migColorScheme6.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle6, of, createBuilder6, newArrayList6);
                    componentResult = new ComponentResult(baseStyle6, null, null, null, null, null, null, null, newArrayList6, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // isShareToLineEnabled builds shareToLineButton before this branch reads its context
            // and scheme.
            if (str.equals("SHARE_TO_LINE") && isShareToLineEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharetolinebutton.ShareToLineButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareToLineButtonImplementation shareToLineButtonImplementation = this.shareToLineButton;
                    IconProvider2 iconProvider27 = InternalHelpers.getIconProvider();
                    SettingsClickDispatcher of2 = SettingsClickDispatcher.of(shareToLineButtonImplementation, 40);
                    BaseStyle baseStyle7 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList7 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext8 = shareToLineButtonImplementation.A01;
                    OmnipickerBuilder createBuilder7 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme7 = shareToLineButtonImplementation.A04;
                    Resources prepareResources6 = prepareResources(componentContext8, createBuilder7, migColorScheme7);
                    MessagingHelpers.applyResourceString(prepareResources6, createBuilder7, 2132036936);
                    createBuilder7.label = createOptionLabel(prepareResources6, 2132036935, iconProvider27.getIcon(IconType.APP_LINE), migColorScheme7.getPrimaryUiColor(), migColorScheme7.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle7, of2, createBuilder7, newArrayList7);
                    componentResult = new ComponentResult(baseStyle7, null, null, null, null, null, null, null, newArrayList7, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // isShareToTelegramEnabled builds shareToTelegramButton before this branch reads its
            // context and scheme.
            if (str.equals("SHARE_TO_TELEGRAM") && isShareToTelegramEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.sharetotelegrambutton.ShareToTelegramButtonImplementation", "getSecondaryOmnipickerComponent");
                try {
                    ShareToTelegramButtonImplementation shareToTelegramButtonImplementation = this.shareToTelegramButton;
                    IconProvider2 iconProvider28 = InternalHelpers.getIconProvider();
                    SettingsClickDispatcher of3 = SettingsClickDispatcher.of(shareToTelegramButtonImplementation, 41);
                    BaseStyle baseStyle8 = ComponentBox.DEFAULT_STYLE;
                    ArrayList newArrayList8 = CollectionFactory.newArrayList();
                    UiComponentContext componentContext9 = shareToTelegramButtonImplementation.A01;
                    OmnipickerBuilder createBuilder8 = DrawableFactory.createBuilder();
                    MigColorScheme migColorScheme8 = shareToTelegramButtonImplementation.A04;
                    Resources prepareResources7 = prepareResources(componentContext9, createBuilder8, migColorScheme8);
                    MessagingHelpers.applyResourceString(prepareResources7, createBuilder8, 2132036943);
                    createBuilder8.label = createOptionLabel(prepareResources7, 2132036942, iconProvider28.getIcon(IconType.APP_TELEGRAM), migColorScheme8.getPrimaryUiColor(), migColorScheme8.CHy());
                    MessagingUiHelpers.addRowModel(baseStyle8, of3, createBuilder8, newArrayList8);
                    componentResult = new ComponentResult(baseStyle8, null, null, null, null, null, null, null, newArrayList8, false);
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // Suggested groups skip the row builder: the implementation's A00() returns the whole
            // ComponentResult, and only the span handling is shared with the other branches.
            if (str.equals("SUGGESTED_GROUP") && isSuggestedGroupsEnabled()) {
                counter.getAndIncrement();
                traceSession3.beginImplementationCall("messaging.communitymessaging.channelinvite.suggestedgroupsomnipickercomponent.SuggestedGroupsOmnipickerComponentImplementation", "getSecondaryOmnipickerComponent");
                try {
                    componentResult = this.suggestedGroupsButton.A00();
                } catch (Throwable th) {
                    TraceUtils.endSystraceSection();
                    Logger4.markEnd(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.markEnd(2);
                return componentResult;
            }
            // Reached for an unknown key or when the matching option is disabled; the caller gets
            // null rather than an empty result.
            return null;
        } finally {
            traceSession3.end();
        }
    }

    /**
     * Shared setup for all eight builder branches: it writes the color scheme and the MEDIUM size
     * into the given builder and returns the context's resources; each branch calls it before
     * assigning the label.
     */
    public static Resources prepareResources(UiComponentContext componentContext, OmnipickerBuilder omnipickerBuilder, MigColorScheme migColorScheme) {
        omnipickerBuilder.setColorScheme(migColorScheme);
        omnipickerBuilder.setSize(ButtonSize.MEDIUM);
        return componentContext.getResources();
    }

    /**
     * Resolves string id i from resources and passes it, with i2, i3, i4 and a trailing 1, to
     * OptionLabel.create; every caller here passes a resolved icon, the scheme's primary UI color
     * and its CHy() value.
     */
    public static OptionLabel createOptionLabel(Resources resources, int i, int i2, int i3, int i4) {
        return OptionLabel.create(resources.getString(i), i2, i3, i4, 1);
    }

    // Evaluates the plugin availability when no cached value exists yet.
    public static void reportLoadFailure(TraceSession3 traceSession3, AtomicInteger atomicInteger) {
        // Called from the fallback path of every check except isSuggestedGroupsEnabled, which does
        // the same lookup inline and keeps the value; here the evaluation's answer is dropped, and
        // the caller stores DISABLED regardless.
        int i = LoadState2.GATE_ID;
        if (PluginAvailability.getCachedValue(i) == null) {
            PluginAvailability.evaluate(traceSession3, atomicInteger, i);
        }
    }

    /**
     * Lazily decides the SHARE_TO_STORY option and builds its implementation. The first call asks
     * pluginRegistry: true builds AddToStoryButtonImplementation from the context fields and
     * stores ENABLED, false stores DISABLED, and a missing registry or state stores DISABLED after
     * possibly triggering a gate evaluation. Later calls only compare the stored result.
     */
    private boolean isAddToStoryEnabled() {
        if (this.addToStoryResult == null) {
            // Created on every first call but only handed on to the gate evaluation on the
            // fallback path.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            // Read before the span opens and used only on the fallback path, as the key for the
            // override lookup.
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.addtostorybutton.AddToStoryButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                // A null registry and a null state both go to the else branch; only a non-null
                // Boolean is decided here.
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.addtostorybutton.AddToStoryButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        UiComponentContext componentContext = this.resourceManager;
                        Context context = this.context;
                        InviteSource inviteSource = this.launchParams;
                        FbUserSession fbUserSession = this.userSession;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        // The checks run before the object is created; if one throws,
                        // addToStoryButton stays unassigned and the catch below stores DISABLED.
                        Preconditions2.checkNotNullAt(componentContext, 0);
                        MessagingHelpers.checkAllNotNull(1, context, inviteSource, fbUserSession, migColorScheme);
                        Preconditions2.checkNotNull(threadSummary);
                        // Fields are filled one by one on a fresh object, and only afterwards is
                        // the object stored in addToStoryButton.
                        AddToStoryButtonImplementation addToStoryButtonImplementation = new AddToStoryButtonImplementation();
                        addToStoryButtonImplementation.A03 = componentContext;
                        addToStoryButtonImplementation.context = context;
                        addToStoryButtonImplementation.A04 = inviteSource;
                        addToStoryButtonImplementation.A01 = fbUserSession;
                        addToStoryButtonImplementation.A06 = migColorScheme;
                        addToStoryButtonImplementation.threadSummary = threadSummary;
                        // The provider fetched by this fixed id is the one input not taken from
                        // this object's fields.
                        addToStoryButtonImplementation.A02 = ProviderFactory2.forId(83388);
                        // This store sits after every field of the new implementation is set and
                        // before the object is published in addToStoryButton; keep that order when
                        // adding fields.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.addToStoryButton = addToStoryButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    // Fallback: gatekeeperStore is only asked whether an override exists, its
                    // value is not read, and the result is DISABLED either way.
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    // With no store or no override, reportLoadFailure evaluates the gate if it has
                    // no cached value; this does not change the answer of this method.
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                // Stored so that every later call skips the stores and the span entirely.
                this.addToStoryResult = obj;
            } catch (Exception e) {
                // A failed check is stored as DISABLED before rethrowing, so the exception
                // surfaces on the first call only and every later call returns false without
                // retrying.
                this.addToStoryResult = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs on every exit of the first call, closing the span opened by
                // beginPluginCheck.
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        // Anything other than DISABLED counts as enabled; in this code the only other stored value
        // is ENABLED.
        return this.addToStoryResult != LoadState2.DISABLED;
    }

    /**
     * Same lazy pattern as isAddToStoryEnabled, for the QR_CODE option. Its implementation takes
     * the most inputs: session, context, launch params, scheme, thread summary, inviteUrl,
     * groupTitle and inviteLinkData.
     */
    private boolean isQrCodeEnabled() {
        if (this.qrCodeResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.qrcodebutton.QrCodeButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.qrcodebutton.QrCodeButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        InviteSource inviteSource = this.launchParams;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        String str2 = this.groupTitle;
                        QrCodeHost qrCodeHost = this.inviteLinkData;
                        // Every input except inviteUrl passes through a check: the session alone,
                        // four values in one call, then groupTitle and inviteLinkData through
                        // their own checks.
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        MessagingHelpers.checkAllNotNull(1, componentContext, inviteSource, migColorScheme, threadSummary);
                        Preconditions2.checkNotNullString(str2);
                        Preconditions2.checkNotNullHost(qrCodeHost);
                        QrCodeButtonImplementation qrCodeButtonImplementation = new QrCodeButtonImplementation();
                        qrCodeButtonImplementation.A01 = fbUserSession;
                        qrCodeButtonImplementation.A02 = componentContext;
                        qrCodeButtonImplementation.A03 = inviteSource;
                        qrCodeButtonImplementation.A05 = migColorScheme;
                        qrCodeButtonImplementation.A04 = threadSummary;
                        qrCodeButtonImplementation.A07 = str;
                        qrCodeButtonImplementation.A06 = str2;
                        qrCodeButtonImplementation.A00 = qrCodeHost;
                        // Placed after the last field of the QR implementation is written and
                        // before qrCodeButton is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.qrCodeButton = qrCodeButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    // Same fallback as the other checks: the override value is ignored and the
                    // result is DISABLED.
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.qrCodeResult = obj;
            } catch (Exception e) {
                // Stores DISABLED before rethrowing, so a failing QR check is not retried on later
                // calls.
                this.qrCodeResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.qrCodeResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for the NATIVE_SHARE_SHEET option; it builds ShareLinkButtonImplementation from
     * session, context, launch params, scheme, thread summary and inviteUrl, and every input but
     * inviteUrl is checked first.
     */
    private boolean isShareLinkEnabled() {
        if (this.shareLinkResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharelinkbutton.ShareLinkButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharelinkbutton.ShareLinkButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        InviteSource inviteSource = this.launchParams;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        MessagingHelpers.checkAllNotNull(1, componentContext, inviteSource, migColorScheme, threadSummary);
                        ShareLinkButtonImplementation shareLinkButtonImplementation = new ShareLinkButtonImplementation();
                        shareLinkButtonImplementation.A00 = fbUserSession;
                        shareLinkButtonImplementation.A01 = componentContext;
                        shareLinkButtonImplementation.A02 = inviteSource;
                        shareLinkButtonImplementation.A04 = migColorScheme;
                        shareLinkButtonImplementation.A03 = threadSummary;
                        shareLinkButtonImplementation.A05 = str;
                        // Placed after the last field of the share link implementation is written
                        // and before shareLinkButton is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareLinkButton = shareLinkButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        // Evaluates the gate if uncached; the value is not used here.
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareLinkResult = obj;
            } catch (Exception e) {
                this.shareLinkResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareLinkResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for SHARE_TO_FACEBOOK with the same registry and fallback rules as the others,
     * plus a settings gate that is read on every call, before the stored result.
     */
    private boolean isShareToFacebookEnabled() {
        // The Facebook share option is turned off by the extension setting.
        if (Settings.hideFacebook()) {
            // Returning here leaves shareToFacebookResult untouched, so if the setting is turned
            // off later the plugin check runs on the next call; getOptionNames still returns
            // whatever array it cached first.
            return false;
        }
        if (this.shareToFacebookResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharetofacebookbutton.ShareToFacebookButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetofacebookbutton.ShareToFacebookButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        Context context = this.context;
                        InviteSource inviteSource = this.launchParams;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        // Unlike share link and QR, the Android context is checked and copied here
                        // as well, with the thread summary checked on its own.
                        MessagingHelpers.checkAllNotNull(1, componentContext, context, inviteSource, migColorScheme);
                        Preconditions2.checkNotNull(threadSummary);
                        ShareToFacebookButtonImplementation shareToFacebookButtonImplementation = new ShareToFacebookButtonImplementation();
                        shareToFacebookButtonImplementation.A01 = fbUserSession;
                        shareToFacebookButtonImplementation.A02 = componentContext;
                        shareToFacebookButtonImplementation.A00 = context;
                        shareToFacebookButtonImplementation.A03 = inviteSource;
                        shareToFacebookButtonImplementation.A05 = migColorScheme;
                        shareToFacebookButtonImplementation.A04 = threadSummary;
                        shareToFacebookButtonImplementation.A06 = str;
                        // Placed after the last field of the SHARE_TO_FACEBOOK implementation is
                        // written and before the button field is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareToFacebookButton = shareToFacebookButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareToFacebookResult = obj;
            } catch (Exception e) {
                this.shareToFacebookResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareToFacebookResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for SHARE_TO_INSTAGRAM, identical in its rules to the Facebook check apart from
     * the settings gate; it also checks and copies the Android context.
     */
    private boolean isShareToInstagramEnabled() {
        if (this.shareToInstagramResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharetoinstagrambutton.ShareToInstagramButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetoinstagrambutton.ShareToInstagramButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        InviteSource inviteSource = this.launchParams;
                        Context context = this.context;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        MessagingHelpers.checkAllNotNull(1, componentContext, inviteSource, context, migColorScheme);
                        Preconditions2.checkNotNull(threadSummary);
                        ShareToInstagramButtonImplementation shareToInstagramButtonImplementation = new ShareToInstagramButtonImplementation();
                        shareToInstagramButtonImplementation.A01 = fbUserSession;
                        shareToInstagramButtonImplementation.A02 = componentContext;
                        shareToInstagramButtonImplementation.A03 = inviteSource;
                        shareToInstagramButtonImplementation.A00 = context;
                        shareToInstagramButtonImplementation.A05 = migColorScheme;
                        shareToInstagramButtonImplementation.A04 = threadSummary;
                        shareToInstagramButtonImplementation.A06 = str;
                        // Placed after the last field of the SHARE_TO_INSTAGRAM implementation is
                        // written and before the button field is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareToInstagramButton = shareToInstagramButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareToInstagramResult = obj;
            } catch (Exception e) {
                this.shareToInstagramResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareToInstagramResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for SHARE_TO_LINE, following the same registry, fallback and failure rules as
     * isAddToStoryEnabled.
     */
    private boolean isShareToLineEnabled() {
        if (this.shareToLineResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharetolinebutton.ShareToLineButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetolinebutton.ShareToLineButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        InviteSource inviteSource = this.launchParams;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        // The SHARE_TO_LINE, SHARE_TO_TELEGRAM and SHARE_TO_WHATSAPP checks share
                        // this shape: checkIndexedArg covers context, scheme and thread summary,
                        // launchParams is checked alone, and no Android context is used.
                        InternalHelpers.checkIndexedArg(1, componentContext, migColorScheme, threadSummary);
                        Preconditions2.checkNotNull(inviteSource);
                        ShareToLineButtonImplementation shareToLineButtonImplementation = new ShareToLineButtonImplementation();
                        shareToLineButtonImplementation.A00 = fbUserSession;
                        shareToLineButtonImplementation.A01 = componentContext;
                        shareToLineButtonImplementation.A04 = migColorScheme;
                        shareToLineButtonImplementation.A03 = threadSummary;
                        shareToLineButtonImplementation.A05 = str;
                        shareToLineButtonImplementation.A02 = inviteSource;
                        // Placed after the last field of the SHARE_TO_LINE implementation is
                        // written and before the button field is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareToLineButton = shareToLineButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareToLineResult = obj;
            } catch (Exception e) {
                this.shareToLineResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareToLineResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for SHARE_TO_TELEGRAM, built the same way as the SHARE_TO_LINE check with its own
     * plugin class name.
     */
    private boolean isShareToTelegramEnabled() {
        if (this.shareToTelegramResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharetotelegrambutton.ShareToTelegramButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetotelegrambutton.ShareToTelegramButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        InviteSource inviteSource = this.launchParams;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        InternalHelpers.checkIndexedArg(1, componentContext, migColorScheme, threadSummary);
                        Preconditions2.checkNotNull(inviteSource);
                        ShareToTelegramButtonImplementation shareToTelegramButtonImplementation = new ShareToTelegramButtonImplementation();
                        shareToTelegramButtonImplementation.A00 = fbUserSession;
                        shareToTelegramButtonImplementation.A01 = componentContext;
                        shareToTelegramButtonImplementation.A04 = migColorScheme;
                        shareToTelegramButtonImplementation.A03 = threadSummary;
                        shareToTelegramButtonImplementation.A05 = str;
                        shareToTelegramButtonImplementation.A02 = inviteSource;
                        // Placed after the last field of the SHARE_TO_TELEGRAM implementation is
                        // written and before the button field is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareToTelegramButton = shareToTelegramButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareToTelegramResult = obj;
            } catch (Exception e) {
                this.shareToTelegramResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareToTelegramResult != LoadState2.DISABLED;
    }

    /**
     * Lazy check for SHARE_TO_WHATSAPP, built the same way as the SHARE_TO_LINE check with its own
     * plugin class name.
     */
    private boolean isShareToWhatsappEnabled() {
        if (this.shareToWhatsappResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.sharetowhatsappbutton.ShareToWhatsappButtonImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.sharetowhatsappbutton.ShareToWhatsappButtonImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        FbUserSession fbUserSession = this.userSession;
                        UiComponentContext componentContext = this.resourceManager;
                        MigColorScheme migColorScheme = this.colorScheme;
                        ThreadSummary threadSummary = this.threadSummary;
                        String str = this.inviteUrl;
                        InviteSource inviteSource = this.launchParams;
                        Preconditions2.checkNotNullAt(fbUserSession, 0);
                        InternalHelpers.checkIndexedArg(1, componentContext, migColorScheme, threadSummary);
                        Preconditions2.checkNotNull(inviteSource);
                        ShareToWhatsappButtonImplementation shareToWhatsappButtonImplementation = new ShareToWhatsappButtonImplementation();
                        shareToWhatsappButtonImplementation.A00 = fbUserSession;
                        shareToWhatsappButtonImplementation.A01 = componentContext;
                        shareToWhatsappButtonImplementation.A04 = migColorScheme;
                        shareToWhatsappButtonImplementation.A03 = threadSummary;
                        shareToWhatsappButtonImplementation.A05 = str;
                        shareToWhatsappButtonImplementation.A02 = inviteSource;
                        // Placed after the last field of the SHARE_TO_WHATSAPP implementation is
                        // written and before the button field is assigned.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.shareToWhatsappButton = shareToWhatsappButtonImplementation;
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    if (gatekeeperStore2 == null || gatekeeperStore2.getOverride(overrideKey) == null) {
                        reportLoadFailure(traceSession3, counter);
                    }
                    obj = LoadState2.DISABLED;
                }
                this.shareToWhatsappResult = obj;
            } catch (Exception e) {
                this.shareToWhatsappResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.shareToWhatsappResult != LoadState2.DISABLED;
    }

    /**
     * Differs from the other checks on its fallback path: when the registry gives no answer, an
     * override value from gatekeeperStore decides, and without one the cached gate value or a
     * fresh evaluation decides, so this option can be ENABLED with no registry at all. Both
     * enabled paths build suggestedGroupsButton through SuggestedGroupsFactory.create with the
     * same fields.
     */
    private boolean isSuggestedGroupsEnabled() {
        if (this.suggestedGroupsResult == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.traceLogger;
            String overrideKey = StringTable.get(4);
            traceSession3.beginPluginCheck("messaging.communitymessaging.channelinvite.suggestedgroupsomnipickercomponent.SuggestedGroupsOmnipickerComponentImplementation");
            try {
                GatekeeperStore gatekeeperStore = this.pluginRegistry;
                Boolean enabled;
                Object obj;
                if (gatekeeperStore != null
                        && (enabled = gatekeeperStore.getPluginState("com.facebook.messaging.communitymessaging.plugins.channelinvite.suggestedgroupsomnipickercomponent.SuggestedGroupsOmnipickerComponentImplementation")) != null) {
                    if (enabled.booleanValue()) {
                        Context context = this.context;
                        String str = this.groupTitle;
                        String str2 = this.groupSubtitle;
                        String str3 = this.headerText;
                        // No checks run before this factory call; the factory receives the fields
                        // exactly as they are set.
                        this.suggestedGroupsButton = SuggestedGroupsFactory.create(context, this.userSession, this.resourceManager, this.launchParams, this.threadKey, this.threadSummary, this.colorScheme, this.secondaryData, this.groupList, str, str2, str3, this.footerText, this.maxSuggestedGroups);
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeeperStore;
                    Boolean override;
                    boolean b;
                    // Here the override's Boolean value is used, not just whether it exists.
                    if (gatekeeperStore2 != null && (override = gatekeeperStore2.getOverride(overrideKey)) != null) {
                        b = override.booleanValue();
                    } else {
                        int i = LoadState2.GATE_ID;
                        Boolean cached = PluginAvailability.getCachedValue(i);
                        // The same lookup reportLoadFailure performs, but the result is kept: a
                        // cached Boolean is used as it is, otherwise evaluate's answer is.
                        b = cached != null ? cached.booleanValue() : PluginAvailability.evaluate(traceSession3, counter, i);
                    }
                    // Example: registry null, no override and a cached gate value of true builds
                    // the component and stores ENABLED; a cached false stores DISABLED without
                    // building anything.
                    if (b) {
                        ThreadSummary threadSummary = this.threadSummary;
                        Context context2 = this.context;
                        String str4 = this.groupTitle;
                        String str5 = this.groupSubtitle;
                        String str6 = this.headerText;
                        this.suggestedGroupsButton = SuggestedGroupsFactory.create(context2, this.userSession, this.resourceManager, this.launchParams, this.threadKey, threadSummary, this.colorScheme, this.secondaryData, this.groupList, str4, str5, str6, this.footerText, this.maxSuggestedGroups);
                        obj = LoadState2.ENABLED;
                    } else {
                        obj = LoadState2.DISABLED;
                    }
                }
                this.suggestedGroupsResult = obj;
            } catch (Exception e) {
                // A throwing factory or gate evaluation leaves DISABLED stored before the rethrow,
                // so the option stays off on later calls.
                this.suggestedGroupsResult = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.markEnd(2);
            }
        }
        return this.suggestedGroupsResult != LoadState2.DISABLED;
    }

    /**
     * Returns the keys of the enabled options in a fixed order: NATIVE_SHARE_SHEET, QR_CODE,
     * SHARE_TO_FACEBOOK, SHARE_TO_STORY, SHARE_TO_INSTAGRAM, SHARE_TO_WHATSAPP, SHARE_TO_LINE,
     * SHARE_TO_TELEGRAM, SUGGESTED_GROUP. It counts, allocates, then fills, and running every
     * check here also builds every enabled button as a side effect.
     */
    @Override
    public String[] getOptionNames() {
        // After the first full run the cached array is returned at once, with no check consulted.
        String[] strArr = this.cachedOptions;
        if (strArr != null) {
            return strArr;
        }
        // The count is cached separately from the array; any value other than -1 is taken as the
        // count without checking again.
        int i2 = this.cachedOptionCount;
        if (i2 == -1) {
            // The counting pass uses the same nine checks as the filling pass, though in a
            // different order from createSecondaryComponent; only the filling order decides the
            // array order.
            int i3 = isShareLinkEnabled() ? 1 : 0;
            if (isQrCodeEnabled()) {
                i3++;
            }
            if (isShareToFacebookEnabled()) {
                i3++;
            }
            if (isAddToStoryEnabled()) {
                i3++;
            }
            if (isShareToInstagramEnabled()) {
                i3++;
            }
            if (isShareToWhatsappEnabled()) {
                i3++;
            }
            if (isShareToLineEnabled()) {
                i3++;
            }
            if (isShareToTelegramEnabled()) {
                i3++;
            }
            // i3 holds the first eight options; adding the suggested-groups check gives the full
            // count.
            i2 = i3;
            if (isSuggestedGroupsEnabled()) {
                i2 = i3 + 1;
            }
            // Stored so that a later run, should the array cache be cleared, allocates without
            // counting again.
            this.cachedOptionCount = i2;
        }
        // Sized from the count, so the fill below writes exactly as many keys as were counted as
        // long as each check gives the same answer as in the counting pass; a check repeated after
        // its first call returns its stored result.
        String[] strArr2 = new String[i2];
        boolean isShareLinkEnabled = isShareLinkEnabled();
        int i4 = 0;
        // The index starts at 0 and moves to 1 only if the first option was written.
        if (isShareLinkEnabled) {
            // Example: share link, QR and suggested groups on gives a count of 3 and the array
            // NATIVE_SHARE_SHEET, QR_CODE, SUGGESTED_GROUP; with nothing on, the count is 0 and an
            // empty array is cached and returned.
            strArr2[0] = "NATIVE_SHARE_SHEET";
            i4 = 1;
        }
        if (isQrCodeEnabled()) {
            strArr2[i4] = "QR_CODE";
            i4++;
        }
        if (isShareToFacebookEnabled()) {
            strArr2[i4] = "SHARE_TO_FACEBOOK";
            i4++;
        }
        if (isAddToStoryEnabled()) {
            strArr2[i4] = "SHARE_TO_STORY";
            i4++;
        }
        if (isShareToInstagramEnabled()) {
            strArr2[i4] = "SHARE_TO_INSTAGRAM";
            i4++;
        }
        if (isShareToWhatsappEnabled()) {
            strArr2[i4] = "SHARE_TO_WHATSAPP";
            i4++;
        }
        if (isShareToLineEnabled()) {
            strArr2[i4] = "SHARE_TO_LINE";
            i4++;
        }
        if (isShareToTelegramEnabled()) {
            strArr2[i4] = "SHARE_TO_TELEGRAM";
            i4++;
        }
        if (isSuggestedGroupsEnabled()) {
            // Last slot, so the index is not advanced afterwards.
            strArr2[i4] = "SUGGESTED_GROUP";
        }
        // Cached before returning, so every later call gets this same array.
        this.cachedOptions = strArr2;
        return strArr2;
    }
}

/*
 * Maps an integer kind to a single native feature call, made with the SQLite holder that is passed
 * to run. Each callback stores kind and queryId when it is built. run reads kind and forwards
 * queryId and the holder to one JNI dispatch method. The result comes back in one of three shapes:
 * the raw native object wrapped in MailboxNullable, a CQLResultSet turned into a per-query result
 * class (null stays null), or a dispatchDasm result returned unchanged. Kinds 0 to 58 plus 92, 98,
 * 102 and 125 are handled in run, and the static dispatchByKind handles 59 to 124 apart from those
 * three. Any kind outside 0 to 125 yields a plain null.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.mca.MailboxAdvancedCryptoTransportJNI;
import com.facebook.aibots.mca.MailboxAIBotsJNI;
import com.facebook.attachments.mca.MailboxAttachmentsJNI;
import com.facebook.avatarartifacto.mca.MailboxAvatarArtifactoJNI;
import com.facebook.bmopbuyerviewfeaturecapabilities.mca.MailboxBMOPBuyerViewFeatureCapabilitiesJNI;
import com.facebook.colorfiltersettings.mca.MailboxColorFilterSettingsJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.contactsharesettings.mca.MailboxContactShareSettingsJNI;
import com.facebook.core.mca.MailboxCoreJNI;
import com.facebook.creatormessaging.mca.MailboxCreatorMessagingJNI;
import com.facebook.cutover.mca.MailboxCutoverJNI;
import com.facebook.encryptedbackupsminos.mca.MailboxEncryptedBackupsMinosJNI;
import com.facebook.events.mca.MailboxEventsJNI;
import com.facebook.gamesbotthread.mca.MailboxGamesBotThreadJNI;
import com.facebook.grouplinks.mca.MailboxGroupLinksJNI;
import com.facebook.groupthread.mca.MailboxGroupThreadJNI;
import com.facebook.integrityblock.mca.MailboxIntegrityBlockJNI;
import com.facebook.inthreadbanner.mca.MailboxInThreadBannerJNI;
import com.facebook.jewelnotification.mca.MailboxJewelNotificationJNI;
import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.magicwords.mca.MailboxMagicWordsJNI;
import com.facebook.marketplacemakeoffer.mca.MailboxMarketplaceMakeOfferJNI;
import com.facebook.messagelist.mca.MailboxMessageListJNI;
import com.facebook.messagingadsattributionv2.mca.MailboxMessagingAdsAttributionV2JNI;
import com.facebook.messengershoppingcartstatus.mca.MailboxMessengerShoppingCartStatusJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.pinnedthreads.mca.MailboxPinnedThreadsJNI;
import com.facebook.proactivewarningsnoncore.mca.MailboxProactiveWarningsNonCoreJNI;
import com.facebook.publicchats.mca.MailboxPublicChatsJNI;
import com.facebook.qpdebugger.mca.MailboxQPDebuggerJNI;
import com.facebook.sharedalbum.mca.MailboxSharedAlbumJNI;
import com.facebook.shim.mca.MailboxShimJNI;
import com.facebook.stickerpicker.mca.MailboxStickerPickerJNI;
import com.facebook.stories.mca.MailboxStoriesJNI;
import com.facebook.thread.mca.MailboxThreadJNI;
import com.facebook.threadbans.mca.MailboxThreadBansJNI;
import com.facebook.threadbusiness.mca.MailboxThreadBusinessJNI;
import com.facebook.threadcapability.mca.MailboxThreadCapabilityJNI;
import com.facebook.threadtheme.mca.MailboxThreadThemeJNI;
import com.facebook.userprefsint.mca.MailboxUserPrefsIntJNI;
import com.facebook.userrestrict.mca.MailboxUserRestrictJNI;
import com.facebook.xmareceivedlogging.mca.MailboxXmaReceivedLoggingJNI;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

// Runs the mailbox feature query selected by kind against the resolved database connection.
public final class MailboxDispatchCallback implements MailboxFeature.DbConnectionResolutionCallback {
    /**
     * Chooses the branch in run and then in dispatchByKind. Values 0 to 125 reach a native call,
     * and anything outside that range makes run return null without calling native code.
     */
    public final int kind;
    /**
     * Passed unchanged as the long argument of every native dispatch call in both switches, and
     * read back by queryResultSet and dispatchByKind through the callback reference.
     */
    public final long queryId;
    /**
     * Holds the object given to whichever constructor built this callback. The constructors differ
     * only in the declared type of this argument, so it may be any of those types or an arbitrary
     * Object.
     */
    public final Object payload;

    /**
     * The argument order here is payload, queryId, kind, while the typed constructors take kind
     * before queryId. A call such as new MailboxDispatchCallback(obj, 7L, 3) sets kind to 3 and
     * queryId to 7.
     */
    public MailboxDispatchCallback(final Object payload, final long queryId, final int kind) {
        this.kind = kind;
        this.queryId = queryId;
        this.payload = payload;
    }

    /**
     * With two int literals, as in new MailboxDispatchCallback(host, 3, 7), both this constructor
     * and the Object one apply and neither is more specific, so the call fails to compile as
     * ambiguous. Writing the queryId as a long, as in (host, 3, 7L), selects this one.
     */
    public MailboxDispatchCallback(FeatureHost host, int kind, long queryId) {
        this.kind = kind;
        this.queryId = queryId;
        this.payload = host;
    }

    @NeverInline
    public MailboxDispatchCallback(FeatureClient client, int kind, long queryId) {
        this.kind = kind;
        this.queryId = queryId;
        this.payload = client;
    }

    /**
     * Stores the same three values as the other typed constructors, with the session becoming
     * payload.
     */
    public MailboxDispatchCallback(FeatureSession session, int kind, long queryId) {
        this.kind = kind;
        this.queryId = queryId;
        this.payload = session;
    }

    /**
     * The owner becomes payload. Nothing else is derived from it, so kind and queryId alone decide
     * what run does.
     */
    public MailboxDispatchCallback(FeatureOwner owner, int kind, long queryId) {
        this.kind = kind;
        this.queryId = queryId;
        this.payload = owner;
    }

   
    /**
     * Passes holder as the final argument of every native call, and to queryResultSet and
     * dispatchByKind. The declared return is Object because the branches return different shapes,
     * so a caller must know which shape its kind produces.
     */
    @Override
    public Object run( Mailbox mailbox,  final SqliteHolder holder) {
        // Each case makes exactly one native call. The first integer handed to the feature's JNI
        // class is separate from kind: for example, kind 4 passes 25 to
        // MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO.
        switch (this.kind) {
            case 0:
                // Plain-wrap shape: whatever the native call returns, null included, goes into a
                // new MailboxNullable. These cases therefore never return null themselves.
                return new MailboxNullable(MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(9, this.queryId, holder));
            case 1:
                return new MailboxNullable(MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(10, this.queryId, holder));
            case 2:
                // The OIJO variant takes an extra int before queryId. Both 17 and 3 are fixed for
                // this kind and come from no field.
                return new MailboxNullable(MailboxAdvancedCryptoTransportJNI.dispatchCqlOIJO(17, 3, this.queryId, holder));
            case 3:
                // Typed-wrap shape: the native object is cast to CQLResultSet, which throws
                // ClassCastException for any other non-null type. It is then wrapped in a result
                // class only when non-null, so a null set becomes a MailboxNullable holding null
                // rather than a result object around nothing.
                CQLResultSet cqlResultSet = (CQLResultSet) MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(0, this.queryId, holder);
                return new MailboxNullable(cqlResultSet != null ? new AdvancedCryptoTransportCql0Result(cqlResultSet) : null);
            case 4:
                CQLResultSet cqlResultSet2 = (CQLResultSet) MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(25, this.queryId, holder);
                return new MailboxNullable(cqlResultSet2 != null ? new AdvancedCryptoTransportCql25Result(cqlResultSet2) : null);
            case 5:
                CQLResultSet cqlResultSet3 = (CQLResultSet) MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(26, this.queryId, holder);
                return new MailboxNullable(cqlResultSet3 != null ? new AdvancedCryptoTransportCql26Result(cqlResultSet3) : null);
            case 6:
                CQLResultSet cqlResultSet4 = (CQLResultSet) MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(27, this.queryId, holder);
                return new MailboxNullable(cqlResultSet4 != null ? new AdvancedCryptoTransportCql27Result(cqlResultSet4) : null);
            case 7:
                return new MailboxNullable(MailboxAdvancedCryptoTransportJNI.dispatchCqlOJO(7, this.queryId, holder));
            case 8:
                // Unwrapped shape: dispatchDasm results are returned exactly as the native call
                // gives them, with no MailboxNullable around them. A null from such a call reaches
                // the caller as a plain null.
                return MailboxAIBotsJNI.dispatchDasmOJO(5, this.queryId, holder);
            case 9:
                CQLResultSet cqlResultSet5 = (CQLResultSet) MailboxAttachmentsJNI.dispatchCqlOJO(7, this.queryId, holder);
                return new MailboxNullable(cqlResultSet5 != null ? new AttachmentsCql7Result(cqlResultSet5) : null);
            case 10:
                CQLResultSet cqlResultSet6 = (CQLResultSet) MailboxAvatarArtifactoJNI.dispatchCqlOJO(5, this.queryId, holder);
                return new MailboxNullable(cqlResultSet6 != null ? new AvatarArtifactoCql5Result(cqlResultSet6) : null);
            case 11:
                CQLResultSet cqlResultSet7 = (CQLResultSet) MailboxBMOPBuyerViewFeatureCapabilitiesJNI.dispatchCqlOJO(0, this.queryId, holder);
                return new MailboxNullable(cqlResultSet7 != null ? new BMOPBuyerViewFeatureCapabilitiesCql0Result(cqlResultSet7) : null);
            case 12:
                CQLResultSet cqlResultSet8 = (CQLResultSet) MailboxColorFilterSettingsJNI.dispatchCqlOJO(0, this.queryId, holder);
                return new MailboxNullable(cqlResultSet8 != null ? new ColorFilterSettingsCql0Result(cqlResultSet8) : null);
            case 13:
                // Kinds 13 to 49 all call MailboxCommunityJNI. The OJOO and OJOOO variants take
                // extra object arguments ahead of holder, and every Community call here passes
                // null for them.
                return MailboxCommunityJNI.dispatchDasmOJOO(5, this.queryId, null, holder);
            case 14:
                return MailboxCommunityJNI.dispatchDasmOJO(6, this.queryId, holder);
            case 15:
                // Community result sets go through queryResultSet, which makes the
                // MailboxCommunityJNI.dispatchCqlOJO call with 9 as its first argument. The null
                // check and typed wrap then follow the same pattern as the inline cases.
                CQLResultSet cqlResultSet9 = MailboxDispatchCallback.queryResultSet(this, holder, 9);
                return new MailboxNullable(cqlResultSet9 != null ? new CommunityCql9Result(cqlResultSet9) : null);
            case 16:
                return MailboxCommunityJNI.dispatchDasmOJO(21, this.queryId, holder);
            case 17:
                return MailboxCommunityJNI.dispatchDasmOJO(22, this.queryId, holder);
            case 18:
                return MailboxCommunityJNI.dispatchDasmOJO(23, this.queryId, holder);
            case 19:
                return MailboxCommunityJNI.dispatchDasmOJO(24, this.queryId, holder);
            case 20:
                return MailboxCommunityJNI.dispatchDasmOJO(31, this.queryId, holder);
            case 21:
                return MailboxCommunityJNI.dispatchDasmOJO(33, this.queryId, holder);
            case 22:
                CQLResultSet cqlResultSet10 = MailboxDispatchCallback.queryResultSet(this, holder, 11);
                return new MailboxNullable(cqlResultSet10 != null ? new CommunityCql11Result(cqlResultSet10) : null);
            case 23:
                return MailboxCommunityJNI.dispatchDasmOJO(48, this.queryId, holder);
            case 24:
                return MailboxCommunityJNI.dispatchDasmOJO(52, this.queryId, holder);
            case 25:
                return MailboxCommunityJNI.dispatchDasmOJO(60, this.queryId, holder);
            case 26:
                return MailboxCommunityJNI.dispatchDasmOJO(65, this.queryId, holder);
            case 27:
                return MailboxCommunityJNI.dispatchDasmOJO(71, this.queryId, holder);
            case 28:
                return MailboxCommunityJNI.dispatchDasmOJO(73, this.queryId, holder);
            case 29:
                return MailboxCommunityJNI.dispatchDasmOJO(77, this.queryId, holder);
            case 30:
                CQLResultSet cqlResultSet11 = MailboxDispatchCallback.queryResultSet(this, holder, 16);
                return new MailboxNullable(cqlResultSet11 != null ? new CommunityCql16Result(cqlResultSet11) : null);
            case 31:
                // Two null object arguments sit between queryId and holder. The position of holder
                // as the last argument is the same as in the shorter variants.
                return MailboxCommunityJNI.dispatchDasmOJOOO(87, this.queryId, null, null, holder);
            case 32:
                return MailboxCommunityJNI.dispatchDasmOJO(89, this.queryId, holder);
            case 33:
                return MailboxCommunityJNI.dispatchDasmOJOO(91, this.queryId, null, holder);
            case 34:
                return MailboxCommunityJNI.dispatchDasmOJO(96, this.queryId, holder);
            case 35:
                return MailboxCommunityJNI.dispatchDasmOJO(107, this.queryId, holder);
            case 36:
                return MailboxCommunityJNI.dispatchDasmOJO(108, this.queryId, holder);
            case 37:
                return MailboxCommunityJNI.dispatchDasmOJO(111, this.queryId, holder);
            case 38:
                CQLResultSet cqlResultSet12 = MailboxDispatchCallback.queryResultSet(this, holder, 20);
                return new MailboxNullable(cqlResultSet12 != null ? new CommunityCql20Result(cqlResultSet12) : null);
            case 39:
                return MailboxCommunityJNI.dispatchDasmOJO(127, this.queryId, holder);
            case 40:
                // dispatchDasmOJOZ adds a boolean after holder, and this kind fixes it to false.
                return MailboxCommunityJNI.dispatchDasmOJOZ(129, this.queryId, holder, false);
            case 41:
                CQLResultSet cqlResultSet13 = MailboxDispatchCallback.queryResultSet(this, holder, 24);
                return new MailboxNullable(cqlResultSet13 != null ? new CommunityCql24Result(cqlResultSet13) : null);
            case 42:
                CQLResultSet cqlResultSet14 = MailboxDispatchCallback.queryResultSet(this, holder, 29);
                return new MailboxNullable(cqlResultSet14 != null ? new CommunityCql29Result(cqlResultSet14) : null);
            case 43:
                CQLResultSet cqlResultSet15 = MailboxDispatchCallback.queryResultSet(this, holder, 30);
                return new MailboxNullable(cqlResultSet15 != null ? new CommunityCql30Result(cqlResultSet15) : null);
            case 44:
                CQLResultSet cqlResultSet16 = MailboxDispatchCallback.queryResultSet(this, holder, 33);
                return new MailboxNullable(cqlResultSet16 != null ? new CommunityCql33Result(cqlResultSet16) : null);
            case 45:
                CQLResultSet cqlResultSet17 = MailboxDispatchCallback.queryResultSet(this, holder, 34);
                return new MailboxNullable(cqlResultSet17 != null ? new CommunityCql34Result(cqlResultSet17) : null);
            case 46:
                CQLResultSet cqlResultSet18 = MailboxDispatchCallback.queryResultSet(this, holder, 43);
                return new MailboxNullable(cqlResultSet18 != null ? new CommunityCql43Result(cqlResultSet18) : null);
            case 47:
                CQLResultSet cqlResultSet19 = MailboxDispatchCallback.queryResultSet(this, holder, 47);
                return new MailboxNullable(cqlResultSet19 != null ? new CommunityCql47Result(cqlResultSet19) : null);
            case 48:
                return MailboxCommunityJNI.dispatchDasmOJOOO(0, this.queryId, null, null, holder);
            case 49:
                return MailboxCommunityJNI.dispatchDasmOJO(4, this.queryId, holder);
            case 50:
                CQLResultSet cqlResultSet20 = (CQLResultSet) MailboxContactShareSettingsJNI.dispatchCqlOJO(0, this.queryId, holder);
                return new MailboxNullable(cqlResultSet20 != null ? new ContactShareSettingsCql0Result(cqlResultSet20) : null);
            case 51:
                CQLResultSet cqlResultSet21 = (CQLResultSet) MailboxCoreJNI.dispatchCqlOJO(1, this.queryId, holder);
                return new MailboxNullable(cqlResultSet21 != null ? new CoreCql1Result(cqlResultSet21) : null);
            case 52:
                return MailboxCoreJNI.dispatchDasmOJO(0, this.queryId, holder);
            case 53:
                return MailboxCreatorMessagingJNI.dispatchDasmOJO(2, this.queryId, holder);
            case 54:
                // Cutover kinds 54 to 57 all use the plain-wrap shape and differ only in the first
                // argument: 1, 2, 6 and 7.
                return new MailboxNullable(MailboxCutoverJNI.dispatchCqlOJO(1, this.queryId, holder));
            case 55:
                return new MailboxNullable(MailboxCutoverJNI.dispatchCqlOJO(2, this.queryId, holder));
            case 56:
                return new MailboxNullable(MailboxCutoverJNI.dispatchCqlOJO(6, this.queryId, holder));
            case 57:
                return new MailboxNullable(MailboxCutoverJNI.dispatchCqlOJO(7, this.queryId, holder));
            case 58:
                CQLResultSet cqlResultSet22 = (CQLResultSet) MailboxEncryptedBackupsMinosJNI.dispatchCqlOJO(2, this.queryId, holder);
                return new MailboxNullable(cqlResultSet22 != null ? new EncryptedBackupsMinosCql2Result(cqlResultSet22) : null);
            // Kinds 92, 98 and 102 are dispatched here although their numeric neighbours are in
            // dispatchByKind. dispatchByKind has no case for them and would return null, so moving
            // one of them means adding its case there.
            case 92:
                return new MailboxNullable(MailboxShimJNI.dispatchCqlOJO(103, this.queryId, holder));
            case 98:
                return new MailboxNullable(MailboxShimJNI.dispatchCqlOJO(87, this.queryId, holder));
            case 102:
                return new MailboxNullable(MailboxShimJNI.dispatchCqlOJO(96, this.queryId, holder));
            case 125:
                CQLResultSet cqlResultSet48 = (CQLResultSet) MailboxXmaReceivedLoggingJNI.dispatchCqlOJO(0, this.queryId, holder);
                return new MailboxNullable(cqlResultSet48 != null ? new XmaReceivedLoggingCql0Result(cqlResultSet48) : null);
            default:
                // Every other kind, including values below 0 or above 125, is forwarded with this
                // callback as the second argument. dispatchByKind casts that argument back to
                // MailboxDispatchCallback to read queryId, so any other object there throws
                // ClassCastException for the kinds it handles.
                return MailboxDispatchCallback.dispatchByKind(this.kind, this, holder);
        }
    }

    /**
     * Reads queryId from the given callback and forwards i and o to
     * MailboxCommunityJNI.dispatchCqlOJO, casting the answer to CQLResultSet. A null answer is
     * returned as null, and a non-CQLResultSet answer throws ClassCastException. Only the
     * Community typed-wrap cases in run call it, passing the holder as o.
     */
    @NeverInline
    public static CQLResultSet queryResultSet(MailboxDispatchCallback callback, Object o, int i) {
        return (CQLResultSet) MailboxCommunityJNI.dispatchCqlOJO(i, callback.queryId, o);
    }

    // Handles the kinds that run() does not dispatch itself; o is the callback, o2 the connection holder.
    public static Object dispatchByKind(int i, Object o, Object o2) {
        // Set by the cases that end in break, then wrapped once at the end by
        // MailboxResults.wrapNullable. Cases that return directly bypass that wrap and hand back
        // their object as it is.
        Object nullable;
        // Covers 59 to 124 except 92, 98 and 102. Unlike run, the wrapping for break cases comes
        // from MailboxResults.wrapNullable rather than new MailboxNullable.
        switch (i) {
            case 59:
                // The result set is cast and turned into a result object only when non-null. The
                // null case still breaks and reaches wrapNullable below.
                CQLResultSet cqlResultSet = (CQLResultSet) MailboxEventsJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet != null ? new EventsCql0Result(cqlResultSet) : null;
                break;
            case 60:
                CQLResultSet cqlResultSet2 = (CQLResultSet) MailboxGamesBotThreadJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet2 != null ? new GamesBotThreadCql0Result(cqlResultSet2) : null;
                break;
            case 61:
                // Returned straight from the native call, so neither a cast nor the final wrap
                // applies.
                return MailboxGroupLinksJNI.dispatchDasmOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
            case 62:
                return MailboxGroupLinksJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
            case 63:
                // The raw native object is stored without a cast, so whatever type the native call
                // returns is what wrapNullable receives.
                nullable = MailboxGroupThreadJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 64:
                nullable = MailboxIntegrityBlockJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 65:
                nullable = MailboxIntegrityBlockJNI.dispatchCqlOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 66:
                // The native call returns an Object array with 18L as a second long after queryId.
                // Indexes 0, 1 and 3 are read and index 2 is skipped, so the array needs at least
                // four elements. A null array throws NullPointerException, and a non-null entry of
                // another type throws ClassCastException.
                Object[] array = (Object[]) MailboxInThreadBannerJNI.dispatchDasmOJJO(5, ((MailboxDispatchCallback) o).queryId, 18L, o2);
                // The holder is built with argument 0 and then filled field by field. It is
                // returned directly, not through wrapNullable.
                NumberBooleanTriplet dasmData = new NumberBooleanTriplet(0);
                dasmData.first = (Number) array[0];
                dasmData.second = (Number) array[1];
                dasmData.flag = (Boolean) array[3];
                // The write to $StoreFenceHelper.DUMMY_VOLATILE follows every field assignment and
                // comes just before return, the same order used in each array-unpacking case. Any
                // new assignment belongs above it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dasmData;
            case 67:
                return MailboxJewelNotificationJNI.dispatchCqlOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
            case 68:
                return MailboxJewelNotificationJNI.dispatchCqlOJO(6, ((MailboxDispatchCallback) o).queryId, o2);
            case 69:
                nullable = MailboxLocationSharingJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 70:
                return MailboxLocationSharingJNI.dispatchDasmOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
            case 71:
                return MailboxLocationSharingJNI.dispatchDasmOJO(5, ((MailboxDispatchCallback) o).queryId, o2);
            case 72:
                return MailboxLocationSharingJNI.dispatchDasmOJO(7, ((MailboxDispatchCallback) o).queryId, o2);
            case 73:
                CQLResultSet cqlResultSet3 = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJO(3, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet3 != null ? new LocationSharingCql3Result(cqlResultSet3) : null;
                break;
            case 74:
                CQLResultSet cqlResultSet4 = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJO(4, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet4 != null ? new LocationSharingCql4Result(cqlResultSet4) : null;
                break;
            case 75:
                CQLResultSet cqlResultSet5 = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJO(5, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet5 != null ? new LocationSharingCql5Result(cqlResultSet5) : null;
                break;
            case 76:
                CQLResultSet cqlResultSet6 = (CQLResultSet) MailboxMagicWordsJNI.dispatchCqlOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet6 != null ? new MagicWordsCql1Result(cqlResultSet6) : null;
                break;
            case 77:
                CQLResultSet cqlResultSet7 = (CQLResultSet) MailboxMarketplaceMakeOfferJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet7 != null ? new MarketplaceMakeOfferCql0Result(cqlResultSet7) : null;
                break;
            case 78:
                return MailboxMarketplaceMakeOfferJNI.dispatchDasmOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
            case 79:
                nullable = MailboxMessageListJNI.dispatchCqlOJO(29, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 80:
                CQLResultSet cqlResultSet8 = (CQLResultSet) MailboxMessageListJNI.dispatchCqlOJO(48, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet8 != null ? new MessageListCql48Result(cqlResultSet8) : null;
                break;
            case 81:
                CQLResultSet cqlResultSet9 = (CQLResultSet) MailboxMessagingAdsAttributionV2JNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet9 != null ? new MessagingAdsAttributionV2Cql0Result(cqlResultSet9) : null;
                break;
            case 82:
                CQLResultSet cqlResultSet10 = (CQLResultSet) MailboxMessengerShoppingCartStatusJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet10 != null ? new MessengerShoppingCartStatusCql0Result(cqlResultSet10) : null;
                break;
            case 83:
                return MailboxPinnedThreadsJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
            case 84:
                CQLResultSet cqlResultSet11 = (CQLResultSet) MailboxProactiveWarningsNonCoreJNI.dispatchCqlOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet11 != null ? new ProactiveWarningsNonCoreCql1Result(cqlResultSet11) : null;
                break;
            case 85:
                return MailboxPublicChatsJNI.dispatchDasmOJO(4, ((MailboxDispatchCallback) o).queryId, o2);
            case 86:
                return MailboxPublicChatsJNI.dispatchDasmOJO(12, ((MailboxDispatchCallback) o).queryId, o2);
            case 87:
                CQLResultSet cqlResultSet12 = (CQLResultSet) MailboxPublicChatsJNI.dispatchCqlOJO(3, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet12 != null ? new PublicChatsCql3Result(cqlResultSet12) : null;
                break;
            case 88:
                return MailboxPublicChatsJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
            case 89:
                return MailboxQPDebuggerJNI.dispatchCqlOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
            case 90:
                CQLResultSet cqlResultSet13 = (CQLResultSet) MailboxSharedAlbumJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet13 != null ? new SharedAlbumCql0Result(cqlResultSet13) : null;
                break;
            case 91:
                return MailboxSharedAlbumJNI.dispatchDasmOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
            case 93:
                nullable = MailboxShimJNI.dispatchCqlOJO(104, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 94:
                nullable = MailboxShimJNI.dispatchCqlOJO(9, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 95:
                nullable = MailboxShimJNI.dispatchCqlOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 96:
                // Entries 0 to 5 are read in order into first through sixth, so the array needs at
                // least six elements. A shorter array throws ArrayIndexOutOfBoundsException and no
                // holder is returned.
                Object[] array2 = (Object[]) MailboxShimJNI.dispatchCqlOJO(45, ((MailboxDispatchCallback) o).queryId, o2);
                NumericStats numericStats = new NumericStats(0);
                numericStats.first = (Number) array2[0];
                numericStats.second = (Number) array2[1];
                numericStats.third = (Number) array2[2];
                numericStats.fourth = (Number) array2[3];
                numericStats.fifth = (Number) array2[4];
                numericStats.sixth = (Number) array2[5];
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return numericStats;
            case 97:
                // OJOZ passes true after holder. Only the first two array entries are read,
                // becoming first and second.
                Object[] array3 = (Object[]) MailboxShimJNI.dispatchCqlOJOZ(49, ((MailboxDispatchCallback) o).queryId, o2, true);
                NumberPairHolder2 pairHolder = new NumberPairHolder2(0);
                pairHolder.first = (Number) array3[0];
                pairHolder.second = (Number) array3[1];
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pairHolder;
            case 99:
                CQLResultSet cqlResultSet14 = (CQLResultSet) MailboxShimJNI.dispatchCqlOJO(92, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet14 != null ? new ShimCql92Result(cqlResultSet14) : null;
                break;
            case 100:
                nullable = MailboxShimJNI.dispatchCqlOJO(94, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 101:
                nullable = MailboxShimJNI.dispatchCqlOJO(95, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 103:
                nullable = MailboxShimJNI.dispatchCqlOJO(97, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 104:
                // Every argument apart from queryId and o2 is a constant fixed for this kind: the
                // double 2.0 and the ints 192 and 64, placed ahead of queryId.
                return MailboxStickerPickerJNI.dispatchDasmODIIJO(1, 2.0d, 192, 64, ((MailboxDispatchCallback) o).queryId, o2);
            case 105:
                return MailboxStickerPickerJNI.dispatchDasmOJO(2, ((MailboxDispatchCallback) o).queryId, o2);
            case 106:
                // OJJO takes a second long, fixed at 888L, between queryId and holder, and the
                // result set then follows the usual typed-wrap pattern.
                CQLResultSet cqlResultSet15 = (CQLResultSet) MailboxStickerPickerJNI.dispatchCqlOJJO(1, ((MailboxDispatchCallback) o).queryId, 888L, o2);
                nullable = cqlResultSet15 != null ? new StickerPickerCql1Result(cqlResultSet15) : null;
                break;
            case 107:
                CQLResultSet cqlResultSet16 = (CQLResultSet) MailboxStoriesJNI.dispatchCqlOJO(8, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet16 != null ? new StoriesCql8Result(cqlResultSet16) : null;
                break;
            case 108:
                CQLResultSet cqlResultSet17 = (CQLResultSet) MailboxStoriesJNI.dispatchCqlOJO(10, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet17 != null ? new StoriesCql10Result(cqlResultSet17) : null;
                break;
            case 109:
                CQLResultSet cqlResultSet18 = (CQLResultSet) MailboxStoriesJNI.dispatchCqlOJO(11, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet18 != null ? new StoriesCql11Result(cqlResultSet18) : null;
                break;
            case 110:
                return MailboxStoriesJNI.dispatchDasmOJO(3, ((MailboxDispatchCallback) o).queryId, o2);
            case 111:
                return MailboxStoriesJNI.dispatchDasmOJO(6, ((MailboxDispatchCallback) o).queryId, o2);
            case 112:
                return MailboxThreadJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
            case 113:
                CQLResultSet cqlResultSet19 = (CQLResultSet) MailboxThreadJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet19 != null ? new ThreadCql0Result(cqlResultSet19) : null;
                break;
            case 114:
                CQLResultSet cqlResultSet20 = (CQLResultSet) MailboxThreadJNI.dispatchCqlOJO(3, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet20 != null ? new ThreadCql3Result(cqlResultSet20) : null;
                break;
            case 115:
                CQLResultSet cqlResultSet21 = (CQLResultSet) MailboxThreadJNI.dispatchCqlOJO(5, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet21 != null ? new ThreadCql5Result(cqlResultSet21) : null;
                break;
            case 116:
                // OIJO passes 7 and 1. The raw result is stored uncast and then wrapped below.
                nullable = MailboxThreadJNI.dispatchCqlOIJO(7, 1, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            case 117:
                return MailboxThreadBansJNI.dispatchDasmOJO(1, ((MailboxDispatchCallback) o).queryId, o2);
            case 118:
                CQLResultSet cqlResultSet22 = (CQLResultSet) MailboxThreadBusinessJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet22 != null ? new ThreadBusinessCql0Result(cqlResultSet22) : null;
                break;
            case 119:
                CQLResultSet cqlResultSet23 = (CQLResultSet) MailboxThreadBusinessJNI.dispatchCqlOJO(5, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet23 != null ? new ThreadBusinessCql5Result(cqlResultSet23) : null;
                break;
            case 120:
                // The array mixes types: index 0 is a CQLResultSet and indexes 4 and 5 are
                // Numbers, while 1 to 3 are not read, so at least six elements are needed. For
                // example, a six-element array with null at index 0 gives a holder whose result is
                // null but whose first and second still carry the two numbers.
                Object[] array4 = (Object[]) MailboxThreadBusinessJNI.dispatchCqlOJO(6, ((MailboxDispatchCallback) o).queryId, o2);
                CQLResultSet cqlResultSet24 = (CQLResultSet) array4[0];
                ThreadBusinessCql6Result result = cqlResultSet24 != null ? new ThreadBusinessCql6Result(cqlResultSet24) : null;
                ResultSetNumberHolder holder2 = new ResultSetNumberHolder(0);
                holder2.result = result;
                holder2.first = (Number) array4[4];
                holder2.second = (Number) array4[5];
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder2;
            case 121:
                return MailboxThreadCapabilityJNI.dispatchDasmOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
            case 122:
                CQLResultSet cqlResultSet25 = (CQLResultSet) MailboxThreadThemeJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                nullable = cqlResultSet25 != null ? new ThreadThemeCql0Result(cqlResultSet25) : null;
                break;
            case 123:
                // Passes the literal key exactly as written between queryId and o2. It is the only
                // extra object argument in this class that is not null.
                return MailboxUserPrefsIntJNI.dispatchDasmOJOO(0, ((MailboxDispatchCallback) o).queryId, "emoji_color_pref", o2);
            case 124:
                nullable = MailboxUserRestrictJNI.dispatchCqlOJO(0, ((MailboxDispatchCallback) o).queryId, o2);
                break;
            // Unknown kinds return a plain null without wrapping. This includes 92, 98 and 102 if
            // dispatchByKind is called directly, and differs from break cases, whose null result
            // is still passed to wrapNullable.
            default:
                return null;
        }
        // Reached only from break cases. nullable may be null here, from a null native result or a
        // null result set, and is still passed to wrapNullable.
        return MailboxResults.wrapNullable(nullable);
    }

}

/*
 * Builds exactly one composer item for the given registry key and stores it in composer. The
 * switch picks one of eight item classes; every class gets the shared GatekeeperDefaults,
 * PluginRegistry and TraceSession3 singletons, a selectedIndex of -1, and the context, user,
 * fragment manager, session, note, bucket preview and inbox row. Each class then takes only its
 * own extra arguments. A key that matches no case, including one whose hash matches but whose text
 * differs, ends in the throw at the bottom; a null key throws a NullPointerException at hashCode.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ComposerItemFactory2 {

    public final ComposerItem composer;

    public ComposerItemFactory2(Context context, FragmentManager fragmentManager, PresenceStatus2 chatHead, FbUserSession userSession,
            InboxRow montageMeta, MontageBucketPreview montageRenderState, Note montageBucketInfo, User montageReplyViewState,
            String registryKey, String recordId, String collectionName, int versionCode, boolean dayOfWeekCaptionEnabled) {
        // The key is matched by its hash first, then against the decoded key.
        switch (registryKey.hashCode()) {
            // Builds an IndexedComposerItem. Besides the shared fields it takes versionCode,
            // recordId and the presence status, but not the caption flag or collectionName;
            // constructor arguments a variant does not store are dropped.
            case -1581024098:
                if (registryKey.equals(StringPool.get(288))) {
                    IndexedComposerItem node4 = new IndexedComposerItem();

                    node4.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node4.pluginRegistry = PluginRegistry.INSTANCE;
                    // Every variant starts with no selection; -1 is set explicitly because an int
                    // field would otherwise start at 0.
                    node4.selectedIndex = -1;
                    node4.traceSession = TraceSession3.INSTANCE;
                    node4.context = context;
                    node4.user = montageReplyViewState;
                    node4.fragmentManager = fragmentManager;
                    node4.versionCode = versionCode;
                    node4.recordId = recordId;
                    node4.userSession = userSession;
                    node4.presenceStatus = chatHead;
                    node4.note = montageBucketInfo;
                    node4.montageBucketPreview = montageRenderState;
                    node4.inboxRow = montageMeta;
                    // Volatile write after all fields of the new item are set; earlier stores
                    // cannot be reordered past a volatile write.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node4;
                    // This return is required: leaving the switch would reach the throw below even
                    // though composer is already set.
                    return;
                }
                // A matching hash with different text lands here and ends in the throw, so a hash
                // collision never builds the wrong item.
                break;
            // Builds a ToggleComposerItem, which adds the day-of-week caption flag and
            // collectionName to the shared fields and ignores versionCode, recordId and the
            // presence status.
            case -1557370580:
                if (registryKey.equals(StringPool.get(286))) {
                    ToggleComposerItem node6 = new ToggleComposerItem();

                    node6.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node6.pluginRegistry = PluginRegistry.INSTANCE;
                    node6.selectedIndex = -1;
                    node6.traceSession = TraceSession3.INSTANCE;
                    node6.context = context;
                    node6.user = montageReplyViewState;
                    node6.fragmentManager = fragmentManager;
                    node6.userSession = userSession;
                    node6.note = montageBucketInfo;
                    node6.montageBucketPreview = montageRenderState;
                    node6.inboxRow = montageMeta;
                    node6.dayOfWeekCaptionEnabled = dayOfWeekCaptionEnabled;
                    node6.collectionName = collectionName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node6;
                    return;
                }
                break;
            // Builds a BasicComposerItem with only the shared fields; versionCode, recordId,
            // collectionName, the caption flag and the presence status are not stored.
            case -1260310276:
                if (registryKey.equals(StringPool.get(284))) {
                    BasicComposerItem node = new BasicComposerItem();

                    node.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node.pluginRegistry = PluginRegistry.INSTANCE;
                    node.selectedIndex = -1;
                    node.traceSession = TraceSession3.INSTANCE;
                    node.context = context;
                    node.user = montageReplyViewState;
                    node.fragmentManager = fragmentManager;
                    node.userSession = userSession;
                    node.note = montageBucketInfo;
                    node.montageBucketPreview = montageRenderState;
                    node.inboxRow = montageMeta;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node;
                    return;
                }
                break;
            // This is the only key looked up in SecondaryStringPool rather than StringPool. It
            // builds a FullComposerItem, the one variant that receives every constructor argument
            // except the registry key itself.
            case -1001497954:
                if (registryKey.equals(SecondaryStringPool.get(86))) {
                    FullComposerItem node9 = new FullComposerItem();

                    node9.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node9.pluginRegistry = PluginRegistry.INSTANCE;
                    node9.selectedIndex = -1;
                    node9.traceSession = TraceSession3.INSTANCE;
                    node9.context = context;
                    node9.user = montageReplyViewState;
                    node9.fragmentManager = fragmentManager;
                    node9.versionCode = versionCode;
                    node9.recordId = recordId;
                    node9.userSession = userSession;
                    node9.presenceStatus = chatHead;
                    node9.note = montageBucketInfo;
                    node9.montageBucketPreview = montageRenderState;
                    node9.inboxRow = montageMeta;
                    node9.dayOfWeekCaptionEnabled = dayOfWeekCaptionEnabled;
                    node9.collectionName = collectionName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node9;
                    return;
                }
                break;
            // Builds a SimpleComposerItem which, like BasicComposerItem and PlainComposerItem,
            // gets only the shared fields.
            case -767411438:
                if (registryKey.equals(StringPool.get(290))) {
                    SimpleComposerItem node2 = new SimpleComposerItem();

                    node2.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node2.pluginRegistry = PluginRegistry.INSTANCE;
                    node2.selectedIndex = -1;
                    node2.traceSession = TraceSession3.INSTANCE;
                    node2.context = context;
                    node2.user = montageReplyViewState;
                    node2.fragmentManager = fragmentManager;
                    node2.userSession = userSession;
                    node2.note = montageBucketInfo;
                    node2.montageBucketPreview = montageRenderState;
                    node2.inboxRow = montageMeta;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node2;
                    return;
                }
                break;
            // Builds a SwitchComposerItem. It receives the same extra pair as ToggleComposerItem,
            // the caption flag and collectionName, and nothing from the presence group.
            case -47420139:
                if (registryKey.equals(StringPool.get(285))) {
                    SwitchComposerItem node1 = new SwitchComposerItem();

                    node1.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node1.pluginRegistry = PluginRegistry.INSTANCE;
                    node1.selectedIndex = -1;
                    node1.traceSession = TraceSession3.INSTANCE;
                    node1.context = context;
                    node1.user = montageReplyViewState;
                    node1.fragmentManager = fragmentManager;
                    node1.userSession = userSession;
                    node1.note = montageBucketInfo;
                    node1.montageBucketPreview = montageRenderState;
                    node1.inboxRow = montageMeta;
                    node1.dayOfWeekCaptionEnabled = dayOfWeekCaptionEnabled;
                    node1.collectionName = collectionName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node1;
                    return;
                }
                break;
            // Builds a PositionedComposerItem with the same extras as IndexedComposerItem:
            // versionCode, recordId and the presence status.
            case 322464245:
                if (registryKey.equals(StringPool.get(289))) {
                    PositionedComposerItem node3 = new PositionedComposerItem();

                    node3.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node3.pluginRegistry = PluginRegistry.INSTANCE;
                    node3.selectedIndex = -1;
                    node3.traceSession = TraceSession3.INSTANCE;
                    node3.context = context;
                    node3.user = montageReplyViewState;
                    node3.fragmentManager = fragmentManager;
                    node3.versionCode = versionCode;
                    node3.recordId = recordId;
                    node3.userSession = userSession;
                    node3.presenceStatus = chatHead;
                    node3.note = montageBucketInfo;
                    node3.montageBucketPreview = montageRenderState;
                    node3.inboxRow = montageMeta;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node3;
                    return;
                }
                break;
            // Builds a PlainComposerItem with only the shared fields.
            case 2119816138:
                if (registryKey.equals(StringPool.get(287))) {
                    PlainComposerItem node5 = new PlainComposerItem();

                    node5.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
                    node5.pluginRegistry = PluginRegistry.INSTANCE;
                    node5.selectedIndex = -1;
                    node5.traceSession = TraceSession3.INSTANCE;
                    node5.context = context;
                    node5.user = montageReplyViewState;
                    node5.fragmentManager = fragmentManager;
                    node5.userSession = userSession;
                    node5.note = montageBucketInfo;
                    node5.montageBucketPreview = montageRenderState;
                    node5.inboxRow = montageMeta;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.composer = node5;
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by any key outside the eight cases. The exception comes from
        // MessagingUtils2.invalidRegistryName, built from the rejected key, and construction fails
        // with composer never assigned.
        throw MessagingUtils2.invalidRegistryName(registryKey);
    }
}

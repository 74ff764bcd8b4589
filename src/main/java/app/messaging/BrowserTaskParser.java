/*
 * Builds a BrowserTaskContent row from a primitive node whose type tag matches this factory's
 * constant. createRow first settles a task-state code, taken from the state enum's ordinal when it
 * is recognised, or else derived from normalised status and reason strings. It then resolves an
 * optional deeplink, reads the task's identity, progress, site and encrypted screenshot fields,
 * and assembles them with RowModel.ofContent. Non-primitive content, a mismatched type tag
 * or an empty status string all give null. getPriority and buildHeader claim only
 * BrowserTaskContent.
 */
package app.messaging;

import java.util.Locale;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class BrowserTaskParser implements RowFactory {
    public BrowserTaskParser() {}

    @Override
    public RowModel createRow(ComponentInput request) {
        // Stays null unless the content is a PrimitiveWrapper; the other failure cases return
        // early instead.
        RowModel componentResult3 = null;
        EntryJsonParser content = ComponentInput.payloadOf(request);
        if (content instanceof PrimitiveWrapper) {
            GraphQlNode graphQlNode = ((PrimitiveWrapper) content).primitive;
            if (graphQlNode == null || GraphQlNode.typeOf(graphQlNode) != 1348595218) {
                return null;
            }
            JSONObject json = graphQlNode.json;
            GraphQlNode task = new JsonWrapper22(json);
            BrowserTaskState browserTaskState = (BrowserTaskState) task.getEnum("state", BrowserTaskState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Integer taskState;
            // A null enum is turned into -1 so the switch never dereferences it. That value,
            // ordinal 0 and any ordinal above 9 all reach the default branch.
            switch (browserTaskState != null ? browserTaskState.ordinal() : -1) {
                case 1:
                    taskState = IntConstants.EIGHTH;
                    break;
                case 2:
                    taskState = IntConstants.NINTH;
                    break;
                case 3:
                    taskState = IntConstants.FIFTH;
                    break;
                case 4:
                    taskState = IntConstants.SIXTH;
                    break;
                case 5:
                    taskState = IntConstants.FIRST;
                    break;
                case 6:
                    taskState = IntConstants.SECOND;
                    break;
                case 7:
                    taskState = IntConstants.SEVENTH;
                    break;
                case 8:
                    taskState = IntConstants.FOURTH;
                    break;
                case 9:
                    taskState = IntConstants.THIRD;
                    break;
                default:
                    // Unset or unknown state: derive it from the textual status instead
                    String status = task.getString("status");
                    String statusReason = task.getOptString(StringTable3.get(75));
                    // Status goes through trimToString, is lowercased with Locale.ROOT so the
                    // result does not depend on the device locale, and has spaces and hyphens
                    // turned into underscores. For example, "Needs-User" becomes "needs_user" and
                    // maps to FIFTH.
                    String trimmedStatus = MessagingHelpers2.trimToString(status);
                    Locale locale = Locale.ROOT;
                    String normalizedStatus = trimmedStatus.toLowerCase(locale).replace(' ', '_').replace('-', '_');
                    // An empty normalised status means no state can be chosen, so no row is built
                    // at all.
                    if (normalizedStatus.length() <= 0) {
                        return null;
                    }
                    if (normalizedStatus.equals("stopped")) {
                        taskState = IntConstants.SEVENTH;
                    } else if (normalizedStatus.equals(StringResources.get(107))) {
                        // This status defaults to NINTH, the same code as "failed", but the reason
                        // can refine it. Either timeout reason gives FIFTH, and "user_stop" gives
                        // SEVENTH; for example, reason "User Stop" normalises to "user_stop" and
                        // maps to SEVENTH.
                        taskState = IntConstants.NINTH;
                        if (statusReason != null) {
                            String normalizedReason = MessagingHelpers2.trimToString(statusReason).toLowerCase(locale).replace(' ', '_').replace('-', '_');
                            if (normalizedReason.equals("awaiting_user_input_timed_out")
                                    || normalizedReason.equals("user_control_heartbeat_timed_out")) {
                                taskState = IntConstants.FIFTH;
                            } else if (normalizedReason.equals("user_stop")) {
                                taskState = IntConstants.SEVENTH;
                            }
                        }
                    } else if (normalizedStatus.equals("completed")) {
                        taskState = IntConstants.EIGHTH;
                    } else if (normalizedStatus.equals("failed")) {
                        taskState = IntConstants.NINTH;
                    } else if (normalizedStatus.equals("paused") || normalizedStatus.equals("user_controlled")) {
                        taskState = IntConstants.SIXTH;
                    } else if (normalizedStatus.equals("queued")) {
                        taskState = IntConstants.FIRST;
                    } else if (normalizedStatus.equals("needs_user")) {
                        taskState = IntConstants.FIFTH;
                    } else if (normalizedStatus.equals("awaiting_user_input") || normalizedStatus.equals(StringTable4.get(291))) {
                        taskState = IntConstants.FOURTH;
                    } else if (normalizedStatus.equals(StringTable10.get(123))) {
                        taskState = IntConstants.SECOND;
                    } else {
                        // Any status not matched above falls back to THIRD rather than rejecting
                        // the task.
                        taskState = IntConstants.THIRD;
                    }
                    break;
            }
            GraphQlNode node = task.getNode(DeeplinkWrapper2.class, StringResources.get(355));
            GraphQlNode deeplink;
            String deeplinkUrl;
            if (node != null) {
                JSONObject deeplinkJson = node.json;
                deeplink = new JsonWrapper40(deeplinkJson);
                // Same URL preference as ActionButtonGroupParser: the Android URL first, then
                // deeplink_url, with an empty result stored as null.
                deeplinkUrl = deeplink.getOptString("android_deeplink_url");
                if (deeplinkUrl == null || StringUtils.isNullOrEmpty(deeplinkUrl)) {
                    deeplinkUrl = deeplink.getString("deeplink_url");
                    if (StringUtils.isNullOrEmpty(deeplinkUrl)) {
                        deeplinkUrl = null;
                    }
                }
            } else {
                deeplink = null;
                deeplinkUrl = null;
            }
            String browserTaskId = task.getString("browser_task_id");
            String sessionId = task.getOptString("session_id");
            // A missing session_id or title becomes an empty string, so these two content fields
            // are never null.
            if (sessionId == null) {
                sessionId = "";
            }
            JSONObject taskJson = task.json;
            // org.json's optInt returns 0 when the key is absent or not numeric, so version and
            // stepCount default to 0.
            int version = taskJson.optInt("version");
            long timestampMs = task.getLong(StringTable3.get(424));
            String title = task.getOptString("title");
            if (title == null) {
                title = "";
            }
            String activityTitle = task.getOptString("activity_title");
            String statusLabel = task.getOptString("status_label");
            // current_site is optional, and its three strings are read with optJsonString, so any
            // of them may be absent.
            GraphQlNode siteNode = task.getNode(JsonWrapper20.class, "current_site");
            Site site;
            if (siteNode != null) {
                JSONObject siteJson = siteNode.json;
                String domain = StateUtils.optJsonString("domain", siteJson);
                String siteTitle = StateUtils.optJsonString(StringResources.get(791), siteJson);
                String siteUrl = StateUtils.optJsonString("url", siteJson);
                site = new Site();
                site.domain = domain;
                site.title = siteTitle;
                site.url = siteUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                site = null;
            }
            int stepCount = taskJson.optInt("step_count");
            // The screenshot fields are copied one by one into EncryptedScreenshot only when
            // encrypted_screenshot is present; nothing here decrypts or fetches it.
            GraphQlNode screenshotNode = task.getNode(JsonWrapper21.class, "encrypted_screenshot");
            EncryptedScreenshot encryptedScreenshot;
            if (screenshotNode != null) {
                JSONObject screenshotJson = screenshotNode.json;
                GraphQlNode screenshot = new JsonWrapper43(screenshotJson);
                String directPath = screenshot.getString("direct_path");
                String mediaKey = screenshot.getString("media_key");
                String fileSha256 = screenshot.getString("file_sha256");
                String fileEncSha256 = screenshot.getString("file_enc_sha256");
                String mimeType = screenshot.getString("mime_type");
                long fileLength = screenshot.getLong("file_length");
                encryptedScreenshot = new EncryptedScreenshot();
                encryptedScreenshot.directPath = directPath;
                encryptedScreenshot.mediaKey = mediaKey;
                encryptedScreenshot.fileSha256 = fileSha256;
                encryptedScreenshot.fileEncSha256 = fileEncSha256;
                encryptedScreenshot.mimeType = mimeType;
                encryptedScreenshot.fileLength = fileLength;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                encryptedScreenshot = null;
            }
            Boolean previewAvailable = task.getBoolean("preview_available");
            Integer extraCount = UiFactory.optIntValue(StringTable3.get(400), taskJson);
            Boolean capacityBlocked = task.getBoolean("capacity_blocked");
            String extraId = task.getOptString(StringTable3.get(330));
            Long parkedExpiresAtMs = Long.valueOf(task.getLong("parked_expires_at_ms"));
            // The reason is read again with the same key used during state derivation. The content
            // therefore keeps the raw reason even when it has already changed the state code.
            String statusReason = task.getOptString(StringTable3.get(75));
            String successorCardId = task.getOptString("successor_card_id");
            OpenLink openLink;
            // An OpenLink exists only when a deeplink URL survived the resolution above. Its text
            // comes from the same deeplink node.
            if (deeplinkUrl != null) {
                String linkText = deeplink != null ? deeplink.getString("text") : null;
                openLink = new OpenLink();
                openLink.url = deeplinkUrl;
                openLink.text = linkText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                openLink = null;
            }
            BrowserTaskContent browserTaskContent = new BrowserTaskContent();
            browserTaskContent.browserTaskId = browserTaskId;
            browserTaskContent.sessionId = sessionId;
            browserTaskContent.version = version;
            browserTaskContent.timestampMs = timestampMs;
            browserTaskContent.title = title;
            browserTaskContent.activityTitle = activityTitle;
            browserTaskContent.state = taskState;
            browserTaskContent.statusLabel = statusLabel;
            browserTaskContent.currentSite = site;
            browserTaskContent.stepCount = stepCount;
            browserTaskContent.encryptedScreenshot = encryptedScreenshot;
            browserTaskContent.previewAvailable = previewAvailable;
            browserTaskContent.extraCount = extraCount;
            browserTaskContent.capacityBlocked = capacityBlocked;
            browserTaskContent.extraId = extraId;
            browserTaskContent.parkedExpiresAtMs = parkedExpiresAtMs;
            browserTaskContent.statusReason = statusReason;
            browserTaskContent.successorCardId = successorCardId;
            browserTaskContent.openLink = openLink;
            browserTaskContent.children = EmptyList.INSTANCE;
            componentResult3 = RowModel.of(browserTaskContent);
        }
        return componentResult3;
    }

    @Override
    public Integer getPriority(ThreadFlags contentType) {
        // Priority 0 for BrowserTaskContent and null for anything else, mirroring buildHeader's
        // check.
        return !(contentType instanceof BrowserTaskContent) ? null : 0;
    }

    @Override
    public HeaderModel buildHeader(HeaderRequest context) {
        return !(RowModel.contentOf(context) instanceof BrowserTaskContent) ? null : HeaderRequest.headerFor(context);
    }

    public BrowserTaskParser(int i) {}
}

/*
 * Defines the relative request paths the messaging client uses, and checks that each path stays
 * relative, has no scheme and never climbs out through a ".." segment. The static initializer runs
 * that check on every fixed path when the class loads, and rawFsPath builds and checks dynamic
 * "fs/raw/" paths the same way. Instances wrap a single path string and compare, hash and print by
 * that string alone.
 */
package app.messaging;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ApprovalHistoryConstants {
   public static final String apiChatsPrimary = "api/chats/primary";
   public static final String chatHistory = "chat/history";
   public static final String deleteTurn = "api/chat/delete-turn";
   public static final String unreadCount = "api/chat/unread-count";
   public static final String reactionsToggle = "reactions/toggle";
   public static final String widgetsState = "widgets/state";
   public static final String fsWrite = "fs/write";
   public static final String fsUpload = "fs/upload";
   public static final String fsRead = "fs/read";
   public static final String identity = "identity";
   public static final String approvals = "approvals";
   public static final String approvalsHistory = "approvals/history";
   public static final String approvalsBatchDecide = "approvals/batch-decide";
   public static final String permissionsActive = "permissions/active";
   public static final String permissionsRevoke = "permissions/revoke";
   public static final String permissionsSettings = "permissions/settings";
   public static final String permissionsReset = "permissions/reset";
   public static final String connectorsHomepage = "connectors/homepage";
   public static final String connectors = "connectors";
   public static final String foaAccounts = "api/foa/accounts";
   public static final String foaAuthCallback = "api/foa_auth/callback";
   public static final String wallet = "wallet";
   public static final String credentialsCapture = "v1/credentials/capture";
   public static final String credentialsCatalog = "v1/credentials/catalog";
   public static final String credentialsCatalogDetails = "v1/credentials/catalog/details";
   public static final String credentialsCatalogDelete = "v1/credentials/catalog/delete";
   public static final String credentialsCatalogUpdate = "v1/credentials/catalog/update";
   public static final String customConnectorsList = "v1/custom-connectors/list";
   public static final String messengerPinStatus = "api/messenger_companion/pin-status";
   public static final String messengerUnlock = "api/messenger_companion/unlock";
   public static final String whatsappLink = "whatsapp_companion/link";
   public static final String whatsappStatus = "whatsapp_companion/status";
   public static final String call = "call";
   public static final String onboardingStart = "api/onboarding/v2/start";
   public static final String onboardingComplete = "api/onboarding/complete";
   public static final String onboardingTasks = "api/onboarding/tasks";
   /**
    * Compared by equals and used by hashCode; it must be assigned a non-null string before
    * hashCode or toString-based lookups are used.
    */
   public String value;

   static {
      // Runs at class initialization, so any literal here that fails validatePath makes the first
      // use of the class fail with ExceptionInInitializerError. It also checks some literals that
      // have no matching constant, such as "spaces/v2" and "api/onboarding/identity".
      validatePath("api/chats/primary");
      validatePath("chat/history");
      validatePath("api/chat/delete-turn");
      validatePath("api/chat/unread-count");
      validatePath("api/chat/themes");
      validatePath("api/chat/themes/set");
      validatePath("reactions/toggle");
      validatePath("widgets/state");
      validatePath("fs/write");
      validatePath("fs/upload");
      validatePath("fs/read");
      validatePath("identity");
      validatePath("approvals");
      validatePath("approvals/history");
      validatePath("approvals/batch-decide");
      validatePath("permissions/active");
      validatePath("permissions/revoke");
      validatePath("permissions/settings");
      validatePath("permissions/reset");
      validatePath("connectors/homepage");
      validatePath("connectors");
      validatePath("api/foa/accounts");
      validatePath("api/foa_auth/callback");
      validatePath("wallet");
      validatePath("v1/credentials/capture");
      validatePath("v1/credentials/catalog");
      validatePath("v1/credentials/catalog/details");
      validatePath("v1/credentials/catalog/delete");
      validatePath("v1/credentials/catalog/update");
      validatePath("v1/custom-connectors/list");
      validatePath("api/messenger_companion/pin-status");
      validatePath("api/messenger_companion/unlock");
      validatePath("whatsapp_companion/link");
      validatePath("whatsapp_companion/status");
      validatePath("spaces/v2");
      validatePath("spaces/favorites");
      validatePath("call");
      validatePath("api/onboarding/v2/start");
      validatePath("api/onboarding/complete");
      validatePath("api/onboarding/tasks");
      validatePath("api/onboarding/identity");
   }

   /**
    * Builds a path under "fs/raw/" from a caller-supplied value and rejects the result unless it
    * passes validatePath, so callers get either a checked path or an IllegalArgumentException.
    */
   public static final String rawFsPath(String value) {
      Preconditions2.checkParameterIsNotNull(value, 0);
      // Splits the value on '/', percent-encodes each piece and rejoins them with
      // "/"; the fixed "fs/raw/" prefix means the blank and leading-slash checks can never fail
      // here, leaving the "://" and ".." checks to decide.
      String checked = StringUtils2.concat("fs/raw/", ListUtils2.joinToString("/", "", "", StringUtils.splitBy(value, new char[1], '/'), BrowserHelpers::encodeUriComponent));
      validatePath(checked);
      return checked;
   }

   // Rejects blank, absolute or scheme-bearing paths and any ".." segment.
   public static void validatePath(String value) {
      Preconditions2.checkParameterIsNotNull(value, 0);
      if (StringUtils.isBlank(value) || StringUtils.startsWith(value, '/') || StringUtils.contains(value, "://", false)) {
         throw CollectionUtils2.illegalArgument("Failed requirement.");
      }
      // Splitting on '/' yields empty segments for inputs like "a//b"; those pass, because only a
      // segment equal to ".." after decoding is refused.
      List segments = StringUtils.splitBy(value, new char[1], '/');
      if (!(segments instanceof Collection) || !segments.isEmpty()) {
         Iterator iterator = segments.iterator();
         while (iterator.hasNext()) {
            // Each segment is percent-decoded first, so an encoded form such as "fs/%2E%2E/x"
            // decodes to ".." and is rejected just like "fs/../x".
            if ("..".equals(Uri.decode(CollectionUtils2.nextString(iterator)))) {
               throw CollectionUtils2.illegalArgument("Failed requirement.");
            }
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      String value = this.value;
      // Two instances are equal only when both are this type and their value strings match; the
      // hash below uses the same string, keeping equals and hashCode consistent.
      return other instanceof ApprovalHistoryConstants && Preconditions2.areEqual(value, ((ApprovalHistoryConstants)other).value);
   }

   @Override
   public int hashCode() {
      // Dereferences value, so an instance whose value was never assigned throws
      // NullPointerException here.
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return CoroutineUtils.describe("HatchJarvisPath(value=", this.value);
   }
}

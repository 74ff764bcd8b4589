/*
 * Turns a holder's user session, device-info reader and device-id provider, plus caller strings,
 * into an AccountSession carrying auth data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.AuthData;
import com.facebook.msys.mci.RedactedString;

import java.util.Collections;
import java.util.List;
import com.google.common.base.Optional;

public final class SessionHolder11 {
   public FbUserSession userSession;
   public DeviceInfoStore configReader;
   public DefaultDeviceId infraProvider;
   public AccountSession accountSession;
   public volatile AccountSessionStrings cachedState;

   public static final AccountSession createAccountSession(
      SessionHolder11 holder,
      String mailboxProviderString,
      String country,
      String language,
      String deviceId
   ) {
      // An absent flag counts as false.
      Object flag = ((Optional) ServiceLocator8.getOptionalFlag(16694)).or(Boolean.valueOf(false));
      Preconditions2.checkNotNull(flag);
      boolean sessionIdEnabled = CollectionFactory.isTrue(flag);
      // A null result is replaced with an empty string below.
      String infraConfig = holder.configReader.read(holder.userSession, DeviceInfoKey.M4A_FBMSYS_MAIL_BOX_INFRA_CONFIG);
      AuthData authDataInit = AuthData.$redex_init_class;
      RedactedString redacted = new RedactedString();
      // The mailbox provider string is wrapped in a RedactedString through its native holder.
      redacted.mNativeHolder = RedactedString.initNativeHolder(mailboxProviderString);
      String currentDeviceId = holder.infraProvider.getDeviceId();
      if (infraConfig == null) {
         infraConfig = "";
      }

      // A null deviceId gives a null list, otherwise a one-element list.
      List deviceIds = deviceId == null ? null : Collections.singletonList(deviceId);
      String sessionUserId;
      int sessionType;
      // With the flag off, no user id is sent and the type is 0. With it on, the user id and type
      // 3 are used, and the cast throws ClassCastException if the session is not an
      // FbUserSessionImpl.
      if (!sessionIdEnabled) {
         sessionUserId = null;
         sessionType = 0;
      } else {
         sessionUserId = ((FbUserSessionImpl) holder.userSession).userId;
         sessionType = 3;
      }

      AccountSession session = AccountSession.createWithAuthData(new AuthData(redacted, null, currentDeviceId, infraConfig, country, null, null,
            null, language, deviceIds, sessionUserId, sessionType, null), 0);
      Preconditions2.checkNotNull(session);
      return session;
   }
}

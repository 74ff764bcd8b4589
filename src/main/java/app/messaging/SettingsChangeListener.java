/*
 * Change listener whose type code picks how a new value is applied to a settings item. Type 0
 * saves a setting choice, logs an event and sends the choice's value through a mailbox request.
 * Type 1 sends a network upload preference and marks an upload flow point. Types 2, 3 and the
 * default reset, clear or set a ringtone URI, save it through the item's RingtonePreferenceManager
 * and refresh the setting.
 */
package app.messaging;

import android.net.Uri;
import com.facebook.msys.mca.MailboxFutureImpl;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.messengerprefs.RingtoneInfo;
import com.facebook.msys.mca.MailboxFeature;
import com.google.common.collect.ImmutableList;

public final class SettingsChangeListener implements UiListener {
   public final int type;
   public final Object target;

   public SettingsChangeListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Each case returns on success; a break is taken only after an uninitialized-state report, and
    * it falls to the final throw.
    */
   @Override
   public final void onChanged(View view, Object newValue) {
      RingtoneSetting setting;
      switch (this.type) {
         // newValue must be a non-null SettingChoice, and target must be a SettingOptionItem.
         case 0:
            {
               NullChecks.checkNotNullArgument(newValue);
               SettingOptionController controller = ((SettingOptionItem) this.target).controller;
               SettingChoice choice = (SettingChoice) newValue;
               SettingViewModel viewModel = (SettingViewModel) controller.host.viewModel.getValue();
               // The store is updated before currentSetting is read as the original value; a null
               // current setting is logged as UNKNOWN.
               viewModel.settingStore.update(viewModel.settingKey, choice);
               FbUserSession session = viewModel.session;
               SettingChoice previous = (SettingChoice) viewModel.currentSetting.getValue();
               if (previous == null) {
                  previous = SettingChoice.UNKNOWN;
               }
               NullChecks.checkNotNullParameter(session, 0);
               AnalyticsEvent2 event = EventLoggers.forSession(session).createEvent(StringTable.get(1295));
               // The analytics event is filled in and logged only when it is sampled, so unsampled
               // changes still update the store and send the request.
               if (event.isSampled()) {
                  event.addLong("client_timestamp_ms", TimeUtils.nowMillis());
                  event.addString("new_setting", SettingChoiceNames.toLogValue(choice));
                  event.addString("original_setting", SettingChoiceNames.toLogValue(previous));
                  event.log();
               }
               MailboxSettings settings = (MailboxSettings) SharedUtils.resolve(viewModel.settingsProvider.key);
               int choiceValue = choice.value;
               MailboxFeature feature = (MailboxFeature) settings.mailboxFeature.getValue();
               MailboxApiHandle executor = SharedUtils.mailboxOf(feature, 0);
               MailboxFutureImpl future = CancellableTask.create(executor);
               // When dispatch refuses the request, the future is cancelled without interrupting,
               // so nothing waits on a task that never runs.
               if (!executor.dispatch(new MailboxRequestTask(choiceValue, 1, feature, future))) {
                  future.cancel(false);
                  return;
               }
               return;
            }
         // newValue must be a NetworkPreference; target must be a NetworkPreferenceItem.
         case 1:
            {
               NullChecks.checkNotNullArgument(newValue);
               NetworkPreferenceController controller = ((NetworkPreferenceItem) this.target).controller;
               NetworkPreference preference = (NetworkPreference) newValue;
               NetworkSettingsHost host = controller.host;
               MailboxHolder mailboxHolder = host.mailboxHolder;
               // Both mailboxHolder and owner must be set; when either is missing it is reported,
               // and the break leads to the final throw.
               if (mailboxHolder == null) {
                  UninitializedErrors.reportUninitialized();
                  break;
               }
               if (host.owner == null) {
                  SharedUtils.reportUninitialized();
                  break;
               }
               MailboxActions actions = (MailboxActions) ServiceLocator.get(mailboxHolder.actionsKey);
               int preferenceValue = preference.value;
               // The preference is sent before analytics, so the request goes out even when no
               // flow point is logged.
               actions.requestByNameAndInt(new PreferenceCallback(preference, mailboxHolder, 4), "irb_network_preference", preferenceValue);
               int selected = preference.value;
               UploadAnalytics analytics;
               String point;
               // Only WIFI_ONLY and WIFI_AND_CELLULAR log a flow point; any other value returns
               // after the request.
               if (selected == NetworkPreference.WIFI_ONLY.value) {
                  analytics = (UploadAnalytics) ServiceLocator.get(host.analyticsKey);
                  point = "IRB_SETTINGS_TOGGLE_WIFI_ONLY_UPLOADS";
               } else {
                  if (selected != NetworkPreference.WIFI_AND_CELLULAR.value) {
                     return;
                  }
                  analytics = (UploadAnalytics) ServiceLocator.get(host.analyticsKey);
                  point = "IRB_SETTINGS_TOGGLE_WIFI_AND_CELLULAR_UPLOADS";
               }
               FlowLoggers.forHandle(analytics.loggerHandle).flowMarkPoint(analytics.flowId, point);
               return;
            }
         // Resets the ringtone to the manager's default URI; newValue is not read.
         case 2:
            {
               RingtoneSetting ringtoneSetting = ((RingtoneItem) this.target).controller.setting;
               RingtonePreferenceManager manager = ringtoneSetting.ringtoneManager;
               if (manager == null) {
                  NullChecks.throwUninitialized("ringtoneManager");
                  break;
               }
               FbUserSession session = ringtoneSetting.session;
               if (session == null) {
                  throw CollectionFactory.newNullException();
               }
               // Runs only when the manager reports a change. The old URI is read before the
               // pending key is submitted to uriStore and the new URI after, so the log gets both
               // values; the ringtone name is null when there is no RingtoneInfo.
               if (manager.hasChanged()) {
                  String oldUri = manager.getUriString(session);
                  manager.uriStore.submit(SharedUtils.wrapList(ImmutableList.of(manager.pendingKey)));
                  String newUri = manager.getUriString(session);
                  RingtoneInfo info = manager.getRingtoneInfo();
                  String ringtoneName = info != null ? info.name : null;
                  RingtoneLogger.logChange(session, manager.logSource, oldUri, newUri, ringtoneName, manager.logContext);
               }
               // Any pending job is cancelled and cleared before the default is applied.
               PendingJob job = ringtoneSetting.pendingTask;
               if (job != null) {
                  job.cancel();
               }
               ringtoneSetting.pendingTask = null;
               // ringtoneManager is read again after the change handling and must still be
               // non-null.
               RingtonePreferenceManager currentManager = ringtoneSetting.ringtoneManager;
               if (currentManager == null) {
                  NullChecks.throwUninitialized("ringtoneManager");
                  break;
               }
               String defaultUri = currentManager.getDefaultUri();
               // getClass() serves as a null check on the default URI string.
               defaultUri.getClass();
               Uri uri = null;
               try {
                  uri = UriParser.parse(defaultUri);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // a value that cannot be parsed leaves uri null
               }
               // getClass() null-checks uri, so a value that failed to parse throws here before it
               // is applied or stored.
               uri.getClass();
               RingtoneSetting.applyUri(uri, ringtoneSetting);
               ringtoneSetting.uri = uri;
               ringtoneSetting.refresh();
               return;
            }
         // Clears the ringtone. uri is set to Uri.EMPTY before the manager check and the stored
         // string becomes empty, so both forms record no ringtone.
         case 3:
            {
               setting = ((RingtoneItem) this.target).controller.setting;
               setting.uri = Uri.EMPTY;
               RingtonePreferenceManager manager = setting.ringtoneManager;
               if (manager == null) {
                  NullChecks.throwUninitialized("ringtoneManager");
                  break;
               }
               FbUserSession session = setting.session;
               if (session == null) {
                  throw CollectionFactory.newNullException();
               }
               manager.setUriString(session, "");
               setting.refresh();
               return;
            }
         // Type 4 and any other type: newValue must be a URI string, which is parsed,
         // null-checked, saved through the manager as given, then applied.
         default:
            {
               NullChecks.checkNotNullArgument(newValue);
               RingtoneController controller = ((RingtoneItem) this.target).controller;
               String uriString = (String) newValue;
               setting = controller.setting;
               Uri uri = null;
               try {
                  uri = UriParser.parse(uriString);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // a value that cannot be parsed leaves uri null
               }
               // A string that failed to parse leaves uri null and throws here, before setting.uri
               // or the stored string change.
               uri.getClass();
               setting.uri = uri;
               RingtonePreferenceManager manager = setting.ringtoneManager;
               if (manager == null) {
                  NullChecks.throwUninitialized("ringtoneManager");
                  break;
               }
               FbUserSession session = setting.session;
               if (session == null) {
                  throw CollectionFactory.newNullException();
               }
               manager.setUriString(session, uriString);
               RingtoneSetting.applyUri(uri, setting);
               setting.refresh();
               return;
            }
      }
      // Reached only through a break after an uninitialized report, so those paths always end in
      // an exception.
      throw UnreachableCode.createAndThrow();
   }
}

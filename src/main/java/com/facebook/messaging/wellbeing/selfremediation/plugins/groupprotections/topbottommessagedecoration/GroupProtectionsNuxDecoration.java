/*
 * Supplies two static helpers for the group protections NUX. createNuxDecoration wraps one
 * subsection in a listed record tagged with a NuxSectionSpec that carries the NUX source.
 * shouldShowNux runs its checks in order: eligibility, an active NuxFlow, an experiment flag, a
 * thread key and a message id. It then reads shared preferences kept per thread. When a new
 * message passes, its id is appended to the thread's shown list and committed, so the check also
 * writes state.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.topbottommessagedecoration;

import androidx.compose.ui.Modifier;

import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig2;
import app.messaging.ComponentLocator2;
import app.messaging.ComponentRegistry2;
import app.messaging.Component2;
import app.messaging.ComponentResult;
import app.messaging.ConfigContext;
import app.messaging.CoroutineUtils;
import app.messaging.ActionSource;
import app.messaging.InternalHelpers;
import app.messaging.LazyMode;
import app.messaging.LazyProvider2;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MobileConfigOptions;
import app.messaging.NuxDependencies;
import app.messaging.NuxEligibility;
import app.messaging.NuxFlow;
import app.messaging.NuxSectionSpec;
import app.messaging.PrefKey;
import app.messaging.PrefNamespace;
import app.messaging.PrefsEditor2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.StringUtils;
import app.messaging.Strings2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

public final class GroupProtectionsNuxDecoration {
  @NeverInline
  public static final ComponentResult createNuxDecoration(
      FbUserSession userSession,
      ComponentRegistry2 decorationParams,
      Component2 nuxSubsection,
      ActionSource nuxSource,
      BottomSheetConfig2 bottomSheetConfig) {
    // The session, parameters and bottom sheet config are checked; nuxSubsection is not checked
    // and goes into the child list as given.
    MessagingHelpers2.validateNotNullWithIndex(
        0, userSession, decorationParams, bottomSheetConfig);
    Preconditions2.checkNotNullArg(nuxSource);
    // Modifier.Companion is Compose's empty modifier, so the record gets no extra styling.
    BaseStyle baseStyle = Modifier.Companion;

    ArrayList children = ProviderFactory.listOf(nuxSubsection);
    NuxSectionSpec nuxSection = new NuxSectionSpec();
    nuxSection.source = nuxSource;
    return InternalHelpers.createListedRecord(baseStyle, nuxSection, children, false);
  }

  public static final boolean shouldShowNux(
      Context context,
      FbUserSession userSession,
      BottomSheetConfig2 bottomSheetConfig) {
    Preconditions2.checkNotNullAt(context, 0);
    Preconditions2.checkNotNullAt(userSession, 1);
    Preconditions2.checkNotNullAt(bottomSheetConfig, 2);
    // Components are looked up from the Context by numeric id; a failed eligibility check ends the
    // decision before any preference is read.
    NuxEligibility nuxEligibility =
        (NuxEligibility) ComponentLocator2.getComponent(context, 82682);
    if (!(nuxEligibility.isEligible(userSession, bottomSheetConfig, LazyMode.NUX_ENABLED))) {
      return false;
    }
    NuxDependencies nuxDependencies =
        (NuxDependencies) ComponentLocator2.getComponent(context, 82750);
    Message message = bottomSheetConfig.message;
    Preconditions2.checkNotNullAt(message, 0);
    // The flow comes from the provider held by the NUX dependencies; an inactive flow, a disabled
    // experiment, or a message missing its thread key or id each return false.
    NuxFlow currentFlow = (NuxFlow) ServiceLocator7.getInstance(nuxDependencies.flowProvider);
    if (!NuxFlow.isActive(currentFlow, false)) {
      return false;
    }
    ConfigContext configContext = ServiceLocator7.getConfigContext(currentFlow.configSource);
    if (!(CoroutineUtils.isExperimentEnabled(
        MobileConfigOptions.NUX_EXPERIMENT, configContext, 36315902698334241L))) {
      return false;
    }
    ThreadKey threadKey = message.threadKey;
    if (threadKey == null) {
      return false;
    }
    String messageId = message.messageId;
    if (messageId == null) {
      return false;
    }
    LazyProvider2 preferencesWrapper = nuxDependencies.preferencesHolder.provider;
    FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(preferencesWrapper);
    // Any thread whose key string appears in the visited-threads preference never gets the NUX; a
    // missing value is treated as empty.
    String visitedThreads = preferences.getString((PrefKey) PrefNamespace.ROOT.child("group_protections_nux/").child("group_protections_visited_threads/"));
    String threadNuxStarted = "";
    if (StringUtils.contains(visitedThreads == null ? "" : visitedThreads, threadKey.toString(), false)) {
      return false;
    }
    // Ids are stored with a trailing comma, so a message id m7 is searched for and appended as m7,
    // in the stored string.
    String startKeyFragment = Strings2.concatStrings(messageId, ",");
    // Per-thread key under group_protections_messages_shown/ that holds the comma-terminated ids
    // of the messages the NUX was offered for in that thread.
    PrefKey threadIdKey = RuntimeHelpers.prefKey(PrefNamespace.ROOT.child("group_protections_nux/").child("group_protections_messages_shown/"), Strings2.concatStrings(threadKey.toString(), "/"));
    PrefKey threadNuxKey = NuxDependencies.keyFor(threadKey);
    String startMessages = ((FbSharedPreferences) CoroutineUtils.getSharedPreferences(preferencesWrapper)).getString(threadIdKey);
    if (startMessages == null) {
      startMessages = "";
    }
    String storedNuxMessages = ((FbSharedPreferences) CoroutineUtils.getSharedPreferences(preferencesWrapper)).getString(threadNuxKey);
    if (storedNuxMessages != null) {
      threadNuxStarted = storedNuxMessages;
    }
    // A message that was already offered keeps returning true on later calls, unless its id also
    // appears under the key from NuxDependencies.keyFor; nothing is written on this path.
    if (StringUtils.contains(startMessages, startKeyFragment, false)) {
      return !StringUtils.contains(threadNuxStarted, startKeyFragment, false);
    }
    // Each recorded message id is followed by a comma, so this counts the ids already shown.
    int numCommas = 0;
    for (int i = 0; i < startMessages.length(); i++) {
      if (startMessages.charAt(i) == ',') {
        numCommas++;
      }
    }
    // Caps a thread at three offered messages: with a stored value of a,b,c, the count is 3, so a
    // fourth new message gets false.
    if (numCommas >= 3) {
      return false;
    }
    // The new id is appended, written and committed only on this path, just before the method
    // returns true.
    startMessages = Strings2.concatStrings(startMessages, startKeyFragment);
    PrefsEditor2 threadIdKey2 = MessagingUtils2.editPreferences(preferencesWrapper);
    threadIdKey2.putString(threadIdKey, startMessages);
    threadIdKey2.commit();
    return true;
  }
}

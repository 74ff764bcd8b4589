/*
 * One MailboxCallback whose kind, fixed at construction, selects among five completion behaviours,
 * and whose session, threadKey and state fields are cast to different types in each branch; a
 * caller must pass the types its kind expects or a ClassCastException follows. Kinds 0 and 1
 * inspect a warning type read from a result and, for interactive warnings, submit an asynchronous
 * logging binding, and kind 1 also logs banner impressions. Kinds 2 and 3 hand the result to
 * native dispatch and publish on the observable held in threadKey. Any other kind converts a
 * number to text and passes a possibly rebuilt send context to a Function1.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messagingprivacysettings.mca.MailboxMessagingPrivacySettingsJNI;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.simplejni.NativeHolder;
import com.facebook.threadtheme.mca.MailboxThreadThemeJNI;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MailboxCompletionHandler implements MailboxCallback {
   public final int kind;
   public final Object session;
   public final Object threadKey;
   public final Object state;

   @NeverInline
   public MailboxCompletionHandler(int kind, Object session, Object threadKey, Object state) {
      this.kind = kind;
      this.session = session;
      this.threadKey = threadKey;
      this.state = state;
   }

   @Override
   public void onCompletion(Object result) {
      switch (kind) {
         case 0: {
            MailboxNullable mailboxResult = (MailboxNullable) result;
            ResultWrapper2 res = (ResultWrapper2) mailboxResult.value;
            // A null wrapped value skips the logging but still reaches updateWarnings below.
            if (res != null) {
               WarningChecker warningChecker = (WarningChecker) state;
               String warningType = res.resultSet.getString(0, 1);
               // For an interactive warning, the helper is opened and a view-holder binding for
               // the session's analytics logger is submitted, together with a ResultCallback5
               // carrying a summary of the result.
               if (WarningChecker.isInteractiveWarning(warningType)) {
                  FbUserSession fbUserSession = (FbUserSession) session;
                  ServiceLocator7.ensureOpen(warningChecker.helper);
                  ResultSummary summary = ResultSummary.fromResult(res);
                  AsyncExecutor.submit(
                     ThreadViewHelper.createViewHolderBinding(
                        AnalyticsLoggerProvider.forSession(fbUserSession).getLogger(StringTable11.getString(1919)),
                        149
                     ),
                     new ResultCallback5(summary, 24)
                  );
               }
            }
            // Runs on every kind-0 completion, whether or not a result arrived.
            WarningChecker.updateWarnings((FbUserSession) session, (ThreadKey) threadKey, null);
            break;
         }
         // Unlike kind 0, this branch never calls updateWarnings, and a null wrapped value makes
         // it do nothing.
         case 1: {
            MailboxNullable mb = (MailboxNullable) result;
            ResultWrapper2 RW2 = (ResultWrapper2) mb.value;
            if (RW2 != null) {
               WarningChecker checker = (WarningChecker) state;
               FbUserSession userSession = (FbUserSession) session;
               ThreadKey threadKey = (ThreadKey) this.threadKey;
               String type = RW2.resultSet.getString(0, 1);
               if ("messenger_teen_location_warning".equals(type) 
                     || "messenger_adult_location_warning".equals(type)
                     || "messenger_bottom_sheet_scam_safety_notices".equals(type)) {
                  try {
                     ((QuickPerformanceLogger) ServiceLocator6.getService(16390)).currentMonotonicTimestamp();
                  } catch(Throwable t) {
                     throw t;
                  }
               }
               String warningType = RW2.resultSet.getString(0, 1);
               if (WarningChecker.isBannerWarning(warningType)) {
                  ProactiveWarningLogger zy = (ProactiveWarningLogger) ServiceLocator7.get(checker.loggerProvider);
                  String threadType = RW2.resultSet.getString(0, 1);
                  boolean isEncryptedOneToOne = ThreadKey.isEncryptedOneToOneKey(threadKey);
                  String warningConfigId = RW2.getValue();
                  String userId = ((FbUserSessionImpl) userSession).userId;
                  // The banner-shown event is logged only when the safety_notices_logs logger is
                  // sampled. The inputs above are gathered whether or not it is.
                  if (AnalyticsLoggerProvider.forSession(userSession).getLogger("safety_notices_logs").isSampled()) {
                     ProactiveWarningLogger.log(
                        WarningEvent.PROACTIVE_WARNING_BANNER_SHOWN, 
                        userSession, 
                        threadKey, 
                        zy, 
                        threadType, 
                        "in_thread", 
                        warningConfigId, 
                        userId, 
                        isEncryptedOneToOne
                     );
                  }
               }
               // Same interactive submission as kind 0, but with its own string, binding number
               // and callback code. Returning here ends the callback just as the break below
               // would.
               if (WarningChecker.isInteractiveWarning(RW2.resultSet.getString(0, 1))) {
                  ServiceLocator7.ensureOpen(checker.helper);
                  ResultSummary summary = ResultSummary.fromResult(RW2);
                  AsyncExecutor.submit(
                     ThreadViewHelper.createViewHolderBinding(
                        AnalyticsLoggerProvider.forSession(userSession).getLogger(StringTable11.getString(1921)),
                        151
                     ),
                     new ResultCallback5(summary, 26)
                  );
                  return;
               }
            }
            break;
         }
         case 2: {
            MailboxResult mailboxResult = (MailboxResult) state;
            // The native holder returned by the dispatch is attached to the MailboxResult before
            // the result is set on the observable, so observers receive it already attached.
            NativeHolder nativeHolder = (NativeHolder) MailboxMessagingPrivacySettingsJNI.dispatchOOO(4, result, new ObserverAdapter(this, mailboxResult, 4));
            MailboxObservableImpl observable = (MailboxObservableImpl) threadKey;
            (mailboxResult).attach(nativeHolder);
            observable.setResult(mailboxResult);
            break;
         }
         case 3: {
            // The state's value goes to the native dispatch along with the result. The observable
            // is then completed with null rather than a payload.
            MailboxThreadThemeJNI.dispatchVOO(1, result, ((MailboxResult) state).value);
            MailboxObservableImpl observable = (MailboxObservableImpl) threadKey;
            observable.setResult(null);
            break;
         }
         default: {
            NumberResult mailboxWrapper = (NumberResult) result;
            Number expirePeriod = mailboxWrapper.value;
            String text;
            // Example: a value of 3600 becomes the text "3600". A null value leaves text null, and
            // the callback then gets the session object unchanged.
            if (expirePeriod != null) {
               text = expirePeriod.toString();
            } else {
               text = null;
            }
            Function1 function = (Function1) state;
            Object context = session;
            if (text != null) {
               SendRequest2 request = (SendRequest2) threadKey;
               SendContext sendContext = request.context;
               // The request's context must be non-null before the builder is filled.
               Preconditions2.checkNotNull(sendContext);
               RequestBuilder6 builder = new RequestBuilder6();
               builder.context = sendContext;
               builder.text = text;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               String threadKey = request.firstId;
               String skillId = request.secondId;
               boolean isDraftVisible = request.enabled;
               String goalId = request.option;
               // create takes the option before the enabled flag, unlike the order in which the
               // fields are read above.
               SendRequest2 sendRequest = SendRequest2.create(builder, threadKey, skillId, goalId, isDraftVisible);
               // session is cast to SendContext only on this path, so when there is no text it may
               // hold any type the callback accepts.
               context = ((SendContext) context).withSubrange(MessageFieldKey.fieldKey, sendRequest);
            }
            function.invoke(context);
         }
      }
   }
}

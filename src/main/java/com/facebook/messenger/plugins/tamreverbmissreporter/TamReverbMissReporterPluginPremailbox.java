/*
 * Files a silent bug report that records a count of TAM-only messages missing from Reverb, with
 * redacted copies of the main and Reverb databases attached. The report-miss entry point reads the
 * user session and hands the work to a non-UI executor. fileSilentReport opens a viewer context,
 * then builds and writes the report. It then collects attachments into the report's directory and
 * merges them into the extra data before saving the report and queueing it for retry. Services
 * come from lazy providers resolved on first use; the viewer context manager is the exception and
 * is fetched at construction.
 */
package com.facebook.messenger.plugins.tamreverbmissreporter;

import app.messaging.AppContextProvider;
import app.messaging.AppointmentEventHelper;
import app.messaging.AttachmentFiles;
import app.messaging.AuthTokenProvider;
import app.messaging.BugReportBuilder;
import app.messaging.BugReportRetryManager;
import app.messaging.BugReportSource;
import app.messaging.BugReportWriter;
import app.messaging.CacheFile;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import app.messaging.ConfigHolder3;
import app.messaging.CoroutineUtils;
import app.messaging.DatabaseFileProvider;
import app.messaging.DelegatedProperty;
import app.messaging.DelegatedPropertyReference;
import kotlin.collections.EmptyList;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MessagingUtils;
import app.messaging.MsysMainDatabaseFileProvider;
import app.messaging.MsysReverbDatabaseFileProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.RedactedDatabaseMarker;
import app.messaging.ReportMissRunnable;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SessionKeyFactory;
import app.messaging.Strings2;
import app.messaging.ThreadViewHelper;
import app.messaging.ViewerContext;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bugreporter.core.model.BugReport;
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class TamReverbMissReporterPluginPremailbox extends Premailbox {
   public static final String TAG = "TamReverbMissReporterPlugin";
   /**
    * Same value that fileSilentReport assigns as the report's category id.
    */
   public static final String FLYTRAP_MISSING_CATEGORY_ID = "638416879508499";
   /**
    * Metadata entries, one for each lazily provided service field below, in the same order.
    */
   public static final DelegatedProperty[] $$delegatedProperties = {
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "bugReportWriter", "getBugReportWriter()Lcom/facebook/bugreporter/BugReportWriter;", 0),
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "bugReportRetryManager", "getBugReportRetryManager()Lcom/facebook/bugreporter/core/BugReportRetryManager;", 0),
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "bugReporterFileUtil", "getBugReporterFileUtil()Lcom/facebook/bugreporter/core/BugReporterFileUtil;", 0),
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "msysMainDatabaseFileProvider", "getMsysMainDatabaseFileProvider()Lcom/facebook/messenger/msys/bugreporter/MsysMainDatabaseFileProvider;", 0),
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "msysReverbDatabaseFileProvider", "getMsysReverbDatabaseFileProvider()Lcom/facebook/messenger/msys/bugreporter/MsysReverbDatabaseFileProvider;", 0),
      new DelegatedPropertyReference(TamReverbMissReporterPluginPremailbox.class, "nonUiExecutor", "getNonUiExecutor()Ljava/util/concurrent/ExecutorService;", 0)
   };
   public final ServiceLocator7 bugReportWriter$delegate = ServiceLocator4.provider(181001);
   public final ServiceLocator7 bugReportRetryManager$delegate = ProviderFactory2.provider(180488);
   public final ServiceLocator7 bugReporterFileUtil$delegate = ProviderFactory2.provider(181021);
   public final ServiceLocator7 msysMainDatabaseFileProvider$delegate = ProviderFactory2.provider(180726);
   public final ServiceLocator7 msysReverbDatabaseFileProvider$delegate = ProviderFactory2.provider(180728);
   public final ServiceLocator7 nonUiExecutor$delegate = MessagingUtils.createNonUiExecutor();
   /**
    * Fetched eagerly when the instance is built, unlike the delegate-backed services above.
    */
   public final ConfigHolder3 appViewerContextManager = (ConfigHolder3)ServiceLocator6.getService(114948);

   public TamReverbMissReporterPluginPremailbox(MessengerSessionedMCPContext context) {
      Preconditions2.checkContext(context);
      super(context);
   }

   private final BugReportWriter getBugReportWriter() {
      return (BugReportWriter)ServiceLocator7.getValue(this.bugReportWriter$delegate);
   }

   private final BugReportRetryManager getBugReportRetryManager() {
      return (BugReportRetryManager)ServiceLocator7.getValue(this.bugReportRetryManager$delegate);
   }

   private final AttachmentFiles getBugReporterFileUtil() {
      return (AttachmentFiles)ServiceLocator7.getValue(this.bugReporterFileUtil$delegate);
   }

   private final MsysMainDatabaseFileProvider getMsysMainDatabaseFileProvider() {
      return (MsysMainDatabaseFileProvider)ServiceLocator7.getValue(this.msysMainDatabaseFileProvider$delegate);
   }

   private final MsysReverbDatabaseFileProvider getMsysReverbDatabaseFileProvider() {
      return (MsysReverbDatabaseFileProvider)ServiceLocator7.getValue(this.msysReverbDatabaseFileProvider$delegate);
   }

   private final ExecutorService getNonUiExecutor() {
      return AppointmentEventHelper.resolve(this.nonUiExecutor$delegate);
   }

   /**
    * Reads the session on the calling thread and returns at once; the runnable carries this
    * instance, the session and the three miss values to the non-UI executor.
    */
   @Override
   public void TamReverbMissReporterPlugin_TamReverbMissReporterReportMiss(long tamOnlyCount, long detectedTimeMs, String tamOnlyOfflineThreadingIds) {
      FbUserSession session = this.mAppContext.fbUserSession;
      AppointmentEventHelper.resolve(this.nonUiExecutor$delegate).execute(new ReportMissRunnable(this, session, tamOnlyCount, detectedTimeMs, tamOnlyOfflineThreadingIds));
   }

   /**
    * Order matters here: the report is written first, attachments are then collected into the
    * directory chosen by its report id, and the extra data is merged before the BugReport snapshot
    * is saved and queued. Exceptions are logged, not thrown.
    */
   public final void fileSilentReport(FbUserSession session, long tamOnlyCount, long detectedTimeMs, String tamOnlyOfflineThreadingIds) {
      ViewerContext viewerContext;
      try {
         // If the viewer context can't be created, nothing is written and the failure is only
         // logged.
         viewerContext = this.appViewerContextManager.createViewerContext(AuthTokenProvider.getViewerContext(session));
      } catch (Exception e) {
         Logger4.logError("TamReverbMissReporterPlugin", "Failed to file TAM/Reverb miss bug report", e);
         return;
      }

      try {
         // The report id also selects the directory that collectRedactedDatabaseAttachments writes
         // into.
         long reportId = this.getBugReporterFileUtil().generateReportId();
         this.getBugReporterFileUtil();
         String sessionId = AttachmentFiles.getSessionId();

         // With a count of 3 and a detection time of 1000, the map holds tam_reverb_miss=1,
         // tam_reverb_miss_count=3, tam_reverb_miss_detected_at_ms=1000 and the otids string as
         // given; a null otids string makes Guava's put throw, which the catch below logs.
         ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
         builder.put("tam_reverb_miss", "1");
         builder.put("tam_reverb_miss_count", String.valueOf(tamOnlyCount));
         builder.put("tam_reverb_miss_detected_at_ms", String.valueOf(detectedTimeMs));
         builder.put("tam_reverb_miss_otids", tamOnlyOfflineThreadingIds);

         ImmutableMap extraData = ThreadViewHelper.buildImmutableMap(builder);
         BugReportWriter bugReportWriter = this.getBugReportWriter();
         EmptyList emptyList = EmptyList.INSTANCE;
         // Most optional fields are null or empty; the title joins a prefix, the count and a
         // suffix, so a count of 3 gives "[tam_reverb_miss] 3 TAM messages missing from Reverb".
         BugReportBuilder report = bugReportWriter.setupReportBuilder(
                 AppContextProvider.getApplication(),
                 null,
                 BugReportSource.DEFAULT,
                 extraData,
                 ImmutableSet.of(),
                 ImmutableSet.of(),
                 ImmutableSet.of(),
                         null,
                 "624618737631578",
                 Strings2.concatStringLongString("[tam_reverb_miss] ", tamOnlyCount, " TAM messages missing from Reverb"),
                         null,
                 sessionId,
                         null,
                 emptyList,
                 emptyList,
                 MapFactory2.newEmptyMap(),
                 reportId);

         report.sessionKey = SessionKeyFactory.create(CollectionFactory.newSeed());
         report.categoryId = "638416879508499";
         this.getBugReportWriter().writeBugReport(report);
         // Attachments are gathered after the first write, so only the BugReport saved below has
         // them in its extra data.
         Map attachments = this.collectRedactedDatabaseAttachments(session, reportId);
         if (!attachments.isEmpty()) {
            ImmutableMap.Builder extrasBuilder = ImmutableMap.builderWithExpectedSize(4);
            ImmutableMap existingExtras = report.extraData;
            // A null extraData is treated as empty so that putAll can run.
            if (existingExtras == null) {
               existingExtras = ImmutableMap.of();
            }

            extrasBuilder.putAll(existingExtras);
            // Guava's build throws if an attachment name equals an existing extra key, and that
            // exception goes to the catch below.
            extrasBuilder.putAll(attachments);
            report.extraData = extrasBuilder.build();
         }

         // Snapshot of the builder taken after the merge; the same object is saved locally and
         // handed to the retry manager.
         BugReport reportData = new BugReport(report);
         this.getBugReporterFileUtil().saveReport(reportData);
         this.getBugReportRetryManager().enqueueRetry(reportData);
      } catch (Throwable t) {
         // Close the viewer context with the failure attached, then rethrow it.
         try {
            // Rethrowing t sends Exceptions to the log below, while an Error is not caught and
            // leaves the method.
            CloseableHelper.closeAndSuppress(viewerContext, t);
            throw t;
         } catch (Exception e) {
            Logger4.logError("TamReverbMissReporterPlugin", "Failed to file TAM/Reverb miss bug report", e);
            return;
         }
      }

      try {
         // Reached only on success; the failure path closes the context itself, so it is closed
         // once either way.
         viewerContext.close();
      } catch (Exception e) {
         Logger4.logError("TamReverbMissReporterPlugin", "Failed to file TAM/Reverb miss bug report", e);
      }
   }

   /**
    * Returns an empty map when the report directory is null; otherwise a LinkedHashMap with an
    * entry for each provider whose output was a redacted database, the main database before
    * Reverb.
    */
   private final Map collectRedactedDatabaseAttachments(FbUserSession session, long reportId) {
      CacheFile reportDir = getBugReporterFileUtil().getReportDir(reportId);
      Map result;
      if (reportDir == null) {
         result = MapFactory2.newEmptyMap();
         return result;
      } else {
         LinkedHashMap attachments = CoroutineUtils.newLinkedHashMap();
         result = attachments;

         // Each provider gets a file in the report directory, named after the provider's own file
         // name.
         for (DatabaseFileProvider provider : Arrays.asList(new DatabaseFileProvider[]{this.getMsysMainDatabaseFileProvider(), this.getMsysReverbDatabaseFileProvider()})) {
            String fileName = provider.getFileName();
            File attachmentFile = CollectionFactory.resolveFile(reportDir, fileName);

            try {
               // Only redacted databases are attached; any other result is discarded.
               if (provider.getExtraFileFromWorkerThread(session, attachmentFile) instanceof RedactedDatabaseMarker) {
                  ProviderFactory.putUri(Uri.fromFile(attachmentFile), fileName, attachments);
                  continue;
               }

               // Output that is not a redacted database is deleted so it does not stay in the
               // report directory.
               attachmentFile.delete();
            } catch (Exception e) {
               // A failing provider is logged and its file deleted, and the loop goes on to the
               // next provider.
               Logger4.logFormattedError("TamReverbMissReporterPlugin", e, "Redacted DB provider %s failed", provider.getName());
               attachmentFile.delete();
            }
         }

         return result;
      }
   }

   @Override
   public void TamReverbMissReporterPluginPremailboxExtensionsDestroy() {
   }

}

/*
 * Turns a mailbox notification map into a value and publishes it on the MailboxObservableImpl held
 * in observable; kind, fixed at construction, chooses the fields read and the result built. Kind 0
 * assembles a NotificationBundle from three required and many optional result sets plus four
 * numbers. Kinds 1 to 4 publish one required field looked up under key, and any other kind
 * publishes a BooleanResult. Every call is bracketed by PerfTracker start and stop using traceId.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mci.CQLResultSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class MailboxNotificationHandler implements NotificationListener2 {

   public final int kind;
   public final int traceId;
   public final Object observable;
   public final String key;
   public final Object payload;

   @NeverInline
   public MailboxNotificationHandler(Object observable, Object payload, String key, int traceId, int kind) {
      this.kind = kind;
      this.traceId = traceId;
      this.observable = observable;
      this.payload = payload;
      this.key = key;
   }

   @Override
   public void onNotification(Map entries) {
      int kind_ = kind;
      int traceId_ = traceId;
      // Tracking starts before the null check and the switch. stop is reached only when the switch
      // completes without throwing.
      PerfTracker.start(traceId_);
      HeaderFieldsSource HFS;
      String String;
      int HNName;
      Object FieldValue;

      // Throws NullPointerException for a null map before any lookup is made.
      entries.getClass();
      switch(kind_) {
      case 0: {
            HeaderFieldsSource HFS_ = MailboxProviderHolder.provider;
            String String_ = key;
            // The three result sets fetched through getNonNullNotificationValue under key are
            // wrapped unconditionally. All other entries come from the plain getters and may be
            // absent.
            CQLResultSet RS_1 = (CQLResultSet)MailboxFeature.getNonNullNotificationValue(HFS_, entries, String_, 30);
            CQLResultSet RS_2 = (CQLResultSet)MailboxFeature.getNonNullNotificationValue(HFS_, entries, String_, 4);
            CQLResultSet RS_3 = (CQLResultSet)MailboxFeature.getNonNullNotificationValue(HFS_, entries, String_, 3);
            CQLResultSet CA6 = HeaderFieldsSource.getResultSet(HFS_, entries, 29);
            CQLResultSet CA8 = HeaderFieldsSource.getResultSet(HFS_, entries, 20);
            CQLResultSet CA9 = HeaderFieldsSource.getResultSet(HFS_, entries, 8);
            CQLResultSet CA10 = HeaderFieldsSource.getResultSet(HFS_, entries, 22);
            CQLResultSet CA11 = HeaderFieldsSource.getResultSet(HFS_, entries, 10);
            CQLResultSet CA12 = HeaderFieldsSource.getResultSet(HFS_, entries, 6);
            CQLResultSet CA13 = HeaderFieldsSource.getResultSet(HFS_, entries, 28);
            CQLResultSet CA14 = HeaderFieldsSource.getResultSet(HFS_, entries, 24);
            CQLResultSet CA15 = HeaderFieldsSource.getResultSet(HFS_, entries, 26);
            Number LO16 = (Number)HeaderFieldsSource.getNumber(HFS_, entries, 18);
            Number LO17 = (Number)HeaderFieldsSource.getNumber(HFS_, entries, 16);
            Number INT18 = (Number)HeaderFieldsSource.getNumber(HFS_, entries, 14);
            Number INT19 = (Number)HeaderFieldsSource.getNumber(HFS_, entries, 12);
            CQLResultSet CA20 = HeaderFieldsSource.getResultSet(HFS_, entries, 0);

            MailboxObservableImpl MOI = (MailboxObservableImpl)observable;
            UserWrapper RW1 = new UserWrapper(RS_1);
            UserWrapperB RW2 = new UserWrapperB(RS_2);
            UserWrapperC RW3 = new UserWrapperC(RS_3);
            // Each optional result set is wrapped only when present, so a null passes straight
            // into the bundle.
            ThreadWrapper RW4 = CA6 == null ? null : new ThreadWrapper(CA6);
            MessageWrapper2 RW5 = CA8 == null ? null : new MessageWrapper2(CA8);
            XmaRowReader RW6 = CA9 == null ? null : new XmaRowReader(CA9);
            ReactionWrapper RW7 = CA10 == null ? null : new ReactionWrapper(CA10);
            MediaWrapper RW8 = CA11 == null ? null : new MediaWrapper(CA11);
            LinkWrapper RW9 = CA12 == null ? null : new LinkWrapper(CA12);
            XmaRowReader2 RW10 = CA13 == null ? null : new XmaRowReader2(CA13);
            AttachmentWrapper RW11 = CA14 == null ? null : new AttachmentWrapper(CA14);
            ResultSetCursor RW12 = CA15 == null ? null : new ResultSetCursor(CA15);
            SettingsWrapper RW13 = CA20 == null ? null : new SettingsWrapper(CA20);
            // The bundle's parameter order differs from the order in which the values are read, so
            // match the NotificationBundle constructor when adding or moving fields.
            NotificationBundle NB = new NotificationBundle(RW13, RW3, RW2, RW9, RW6, RW8, RW5, RW7, RW11, RW12, RW10, RW4, RW1, LO16, LO17, INT18, INT19);
            MOI.setResult(NB);
            break;
         }
      // Kinds 1, 3 and 4 publish the same required field 74 under key. Kind 2 differs only in
      // reading field 69.
      case 1:
         {
            HFS = ThreadMailboxFeature.defaultFactory;
            String = key;
            HNName = 74;
            FieldValue = MailboxFeature.getNonNullNotificationValue(HFS, entries, String, HNName);
            ((MailboxObservableImpl)observable).setResult(FieldValue);
            break;
         }
      case 2:
         {
            HFS = ThreadMailboxFeature.defaultFactory;
            String = key;
            HNName = 69;
            FieldValue = MailboxFeature.getNonNullNotificationValue(HFS, entries, String, HNName);
            ((MailboxObservableImpl)observable).setResult(FieldValue);
            break;
         }
      case 3:
         {
            HFS = ThreadMailboxFeature.defaultFactory;
            String = key;
            HNName = 74;
            FieldValue = MailboxFeature.getNonNullNotificationValue(HFS, entries, String, HNName);
            ((MailboxObservableImpl)observable).setResult(FieldValue);
            break;
         }
      case 4:
         {
            HFS = ThreadMailboxFeature.defaultFactory;
            String = key;
            HNName = 74;
            FieldValue = MailboxFeature.getNonNullNotificationValue(HFS, entries, String, HNName);
            ((MailboxObservableImpl)observable).setResult(FieldValue);
            break;
         }
      default:
         {
            HFS = ThreadMailboxFeature.defaultFactory;
            // The result's key comes from header 64 in the map, while the boolean is looked up
            // under this handler's key.
            String key_ = (String)entries.get(HFS.getHeaderName(64)); 
            entries.get(HFS.getHeaderName(68));
            FieldValue = MailboxFeature.getNonNullNotificationValue(HFS, entries, key, 60);
            // The cast and unboxing require field 60 to hold a Boolean. Any other type throws
            // ClassCastException.
            boolean HasModerations = (Boolean)FieldValue;
            ((MailboxObservableImpl)observable).setResult(new BooleanResult(key_, HasModerations));
            break;
         }
      }
      PerfTracker.stop(traceId_);
   }
}

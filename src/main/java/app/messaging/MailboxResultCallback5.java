/*
 * Turns a mailbox notification payload into the result of a pending mailbox future.
 * attachNotification builds a callback around the future, registers it with the
 * NotificationCallbackManager under the notification key and stores the returned scope on the
 * future, so the callback has to be attached before the notification arrives. When extractResult
 * later runs with the payload map, the type code given to the constructor picks which field source
 * and index to read and what result shape to build, and the outcome is set on the stored target.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.util.NotificationScope;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

public final class MailboxResultCallback5 implements NotificationListener2 {
    /**
     * Selects the branch in extractResult; codes 0 to 17 have their own case and anything else,
     * including negative values, takes the default.
     */
    public final int type;
    /**
     * Notification key passed to each field lookup and used for registration.
     */
    public final String key;
    /**
     * The future that receives the result; extractResult casts it to MailboxObservableImpl, so it
     * must be one.
     */
    public final Object target;
    public final Object value;

    @NeverInline
    public MailboxResultCallback5(Object obj, Object obj2, String str, int i) {
        this.type = i;
        this.key = str;
        this.target = obj2;
        this.value = obj;
    }

    @NeverInline
    public static NotificationScope attachNotification(MailboxFutureImpl mailboxFutureImpl, NotificationCallbackManager notificationCallbackManager, Object obj, String str, int i) {
        // Argument order differs from this method's: obj becomes value and the future becomes
        // target.
        MailboxResultCallback5 mailboxResultCallback5 = new MailboxResultCallback5(obj, mailboxFutureImpl, str, i);
        final NotificationScope mAutoscope = notificationCallbackManager.register(mailboxResultCallback5, str);
        // The scope is handed to the future under the same key and also returned to the caller.
        mailboxFutureImpl.setNotification(str, mAutoscope);
        return mAutoscope;
    }

    @Override
    public void extractResult(Map map) {
        HeaderFieldsSource fields;
        int index;
        final String str = this.key;
        final Object obj = this.target;
        // Most cases only choose a field source and index and fall through to the single read
        // after the switch; cases 4, 9, 10, 11, 12 and 15 build their own result and return early.
        switch (this.type) {
            case 0:
                fields = BackupRequestor.fields;
                index = 114;
                break;
            case 1:
                fields = ThreadFieldsSource.fields;
                index = 1;
                break;
            case 2:
                fields = MsysDocumentService.fields;
                index = 0;
                break;
            case 3:
                fields = MailboxCounterFeature.fields;
                index = 3;
                break;
            case 4:
                HeaderFieldsSource headerFieldsSource = MessageFieldsSource.fields;
                // The value at index 8 is fetched but not kept; the target receives an EmptyResult
                // instead.
                MailboxFeature.getNonNullNotificationValue(headerFieldsSource, map, str, 8);
                map.get(headerFieldsSource.keyAt(7));
                final Object obj3 = obj;
                ((MailboxObservableImpl) obj3).setResult(new EmptyResult());
                return;
            case 5:
                fields = MediaFieldsSource.fields;
                index = 73;
                break;
            case 6:
                fields = ExecutorRegistry.fields;
                index = 22;
                break;
            case 7:
                fields = ExecutorRegistry.fields;
                index = 5;
                break;
            case 8:
                fields = CountFieldsSource.fields;
                index = 4;
                break;
            case 9:
                HeaderFieldsSource headerFieldsSource2 = ReceiptFieldsSource.fields;
                // Combines a boolean read through getNonNullNotificationValue at index 17 with a
                // Number at index 34 from lookupByIndex; the cast throws ClassCastException if
                // that slot holds another type.
                boolean isTrue = Tuple.isTrue(MailboxFeature.getNonNullNotificationValue(headerFieldsSource2, map, str, 17));
                Number number = (Number) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource2, map, 34);
                final Object obj4 = obj;
                FlagNumberResult flagNumberResult = new FlagNumberResult();
                flagNumberResult.flag = isTrue;
                flagNumberResult.number = number;
                ((MailboxObservableImpl) obj4).setResult(flagNumberResult);
                return;
            case 10:
                HeaderFieldsSource headerFieldsSource3 = ReceiptFieldsSource.fields;
                MailboxFeature.getNonNullNotificationValue(headerFieldsSource3, map, str, 17);
                // Index 17 is fetched and not kept here; only the Map at index 29 reaches the
                // MapResult.
                Map map2 = (Map) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource3, map, 29);
                final Object obj5 = obj;
                MapResult mapResult = new MapResult();
                mapResult.values = map2;
                ((MailboxObservableImpl) obj5).setResult(mapResult);
                return;
            case 11:
                HeaderFieldsSource headerFieldsSource4 = ReceiptFieldsSource.fields;
                boolean isTrue2 = Tuple.isTrue(MailboxFeature.getNonNullNotificationValue(headerFieldsSource4, map, str, 17));
                List list = (List) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource4, map, 30);
                final Object obj6 = obj;
                FlagListResult flagListResult = new FlagListResult();
                flagListResult.flag = isTrue2;
                flagListResult.items = list;
                ((MailboxObservableImpl) obj6).setResult(flagListResult);
                return;
            case 12:
                HeaderFieldsSource headerFieldsSource5 = ReceiptFieldsSource.fields;
                MailboxFeature.getNonNullNotificationValue(headerFieldsSource5, map, str, 17);
                // Reads indexes 8, 7, 6 and 5 in that order into first through fourth.
                String str2 = (String) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource5, map, 8);
                String str3 = (String) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource5, map, 7);
                String str4 = (String) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource5, map, 6);
                String str5 = (String) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource5, map, 5);
                final Object obj7 = obj;
                FourTextHolder fourTextHolder = new FourTextHolder();
                fourTextHolder.first = str2;
                fourTextHolder.second = str3;
                fourTextHolder.third = str4;
                fourTextHolder.fourth = str5;
                ((MailboxObservableImpl) obj7).setResult(fourTextHolder);
                return;
            case 13:
                // Cases 13 and 14 read the same field source and index, so they yield the same
                // value.
                fields = ReceiptFieldsSource.fields;
                index = 17;
                break;
            case 14:
                fields = ReceiptFieldsSource.fields;
                index = 17;
                break;
            case 15:
                HeaderFieldsSource headerFieldsSource6 = MailboxFeatureImpl.threadPool;
                // Flag from index 15 and String from index 17, both from
                // MailboxFeatureImpl.threadPool, packed into a FlagTextResult.
                boolean isTrue3 = Tuple.isTrue(MailboxFeature.getNonNullNotificationValue(headerFieldsSource6, map, str, 15));
                String str6 = (String) ThreadSettingsHelpers.lookupByIndex(headerFieldsSource6, map, 17);
                final Object obj8 = obj;
                FlagTextResult flagTextResult = new FlagTextResult();
                flagTextResult.flag = isTrue3;
                flagTextResult.text = str6;
                ((MailboxObservableImpl) obj8).setResult(flagTextResult);
                return;
            case 16:
                fields = MailboxFeatureImpl.threadPool;
                index = 5;
                break;
            case 17:
                fields = MailboxFeatureImpl.threadPool;
                index = 0;
                break;
            default:
                // Covers every unlisted code; for example a type of 18 reads threadPool index 7.
                fields = MailboxFeatureImpl.threadPool;
                index = 7;
                break;
        }
        // Example: type 3 arrives here with MailboxCounterFeature.fields and index 3, and the raw
        // value is set on the target without wrapping.
        Object nonNullNotificationValue4 = MailboxFeature.getNonNullNotificationValue(fields, map, str, index);
        ((MailboxObservableImpl) obj).setResult(nonNullNotificationValue4);
    }

}

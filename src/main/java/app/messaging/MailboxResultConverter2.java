/*
 * Converts a notification's field map into the value a mailbox observable reports, and variant
 * chooses which fields are read. Most variants read one field by index and wrap it in a
 * MailboxNullable. Variants 0 to 17 read from BackupRequestor.FIELDS, while 18, 19 and any other
 * value read from MinosManagerFeature.provider. Other variants gather two or three fields into a
 * small holder, or wrap a CQLResultSet in a cursor type. Every branch ends by passing its value to
 * setResult on impl.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mci.CQLResultSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MailboxResultConverter2 implements NotificationListener2 {

    /**
     * Chooses the field mapping in onResult. Any value outside 0 to 19 takes the default branch,
     * which reads index 7 from MinosManagerFeature.provider.
     */
    public final int variant;
    /**
     * Cast to MailboxObservableImpl when the result is set, so it must be of that type.
     */
    public final Object impl;
    public final Object source;

    @NeverInline
    public MailboxResultConverter2(Object source, Object impl, int variant) {
        this.variant = variant;
        this.impl = impl;
        this.source = source;
    }

    @Override
    public void onResult(Map map) {
        Object profile;
        FieldsSource fields;
        int index;
        switch (this.variant) {
            case 0:
                // getClass throws NullPointerException for a null map before any lookup, so a null
                // map never reaches setResult.
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 40;
                // The raw field value is wrapped even when it is null, so observers get a
                // MailboxNullable rather than a bare null.
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 1:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 42;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 2:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 41;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 3:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 1;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 4: {
                map.getClass();
                FieldsSource fieldsSource = BackupRequestor.FIELDS;
                // Unlike the single-field branches, this one stores both arrays in a holder with
                // no MailboxNullable wrapper.
                byte[] firstBytes = (byte[]) ThreadSettingsHelpers.lookupByIndex(fieldsSource, map, 136);
                byte[] secondBytes = (byte[]) ThreadSettingsHelpers.lookupByIndex(fieldsSource, map, 137);
                ByteArrayPairHolder pairHolder = new ByteArrayPairHolder();
                pairHolder.first = firstBytes;
                pairHolder.second = secondBytes;
                // Publishes the holder's fields before it is handed over.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                profile = pairHolder;
                break;
            }
            case 5: {
                map.getClass();
                CQLResultSet resultSet = (CQLResultSet) ThreadSettingsHelpers.lookupByIndex(BackupRequestor.FIELDS, map, 39);
                // A missing result set gives a MailboxNullable holding null, not a wrapper around
                // null.
                profile = new MailboxNullable(resultSet != null ? new CqlResultSetWrapper1(resultSet) : null);
                break;
            }
            case 6: {
                map.getClass();
                FieldsSource fieldsSource2 = BackupRequestor.FIELDS;
                // Two strings and a number go into one holder, again with no MailboxNullable
                // wrapper.
                String firstText = MessagingHelpers.getStringNotificationValue(fieldsSource2, map, 135);
                String secondText = MessagingHelpers.getStringNotificationValue(fieldsSource2, map, 133);
                Number number = MessagingHelpers.getNumberNotificationValue(fieldsSource2, map, 134);
                NumberTwoStringsHolder textsHolder = new NumberTwoStringsHolder();
                textsHolder.firstText = firstText;
                textsHolder.secondText = secondText;
                textsHolder.number = number;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                profile = textsHolder;
                break;
            }
            case 7: {
                map.getClass();
                FieldsSource fieldsSource3 = BackupRequestor.FIELDS;
                // Two numeric fields go into a pair holder.
                Number firstNumber = MessagingHelpers.getNumberNotificationValue(fieldsSource3, map, 104);
                Number secondNumber = MessagingHelpers.getNumberNotificationValue(fieldsSource3, map, 105);
                NumberPairHolder4 numberPair = new NumberPairHolder4();
                numberPair.first = firstNumber;
                numberPair.second = secondNumber;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                profile = numberPair;
                break;
            }
            case 8:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 106;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 9:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 108;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 10: {
                map.getClass();
                FieldsSource fieldsSource4 = BackupRequestor.FIELDS;
                // One string and one number go into a shared holder.
                String text = MessagingHelpers.getStringNotificationValue(fieldsSource4, map, 103);
                Number number = MessagingHelpers.getNumberNotificationValue(fieldsSource4, map, 102);
                NumberStringHolder numberStringHolder = new NumberStringHolder();
                numberStringHolder.text = text;
                numberStringHolder.number = number;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                profile = numberStringHolder;
                break;
            }
            case 11: {
                map.getClass();
                FieldsSource fieldsSource5 = BackupRequestor.FIELDS;
                // Two string fields go into a pair holder.
                String firstString = MessagingHelpers.getStringNotificationValue(fieldsSource5, map, 124);
                String secondString = MessagingHelpers.getStringNotificationValue(fieldsSource5, map, 123);
                StringPairHolderC stringPair = new StringPairHolderC();
                stringPair.first = firstString;
                stringPair.second = secondString;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                profile = stringPair;
                break;
            }
            case 12:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 31;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 13:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 107;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 14:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 96;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 15: {
                map.getClass();
                CQLResultSet resultSet2 = (CQLResultSet) ThreadSettingsHelpers.lookupByIndex(BackupRequestor.FIELDS, map, 32);
                // Handles null the same way as variant 5, but wraps the set in CqlResultSetCursor
                // instead.
                profile = new MailboxNullable(resultSet2 != null ? new CqlResultSetCursor(resultSet2) : null);
                break;
            }
            case 16:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 125;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 17:
                map.getClass();
                fields = BackupRequestor.FIELDS;
                index = 126;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 18:
                map.getClass();
                // Variants 18, 19 and the default read from this other field source.
                fields = MinosManagerFeature.provider;
                index = 3;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            case 19:
                map.getClass();
                fields = MinosManagerFeature.provider;
                index = 5;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
            default:
                map.getClass();
                fields = MinosManagerFeature.provider;
                index = 7;
                profile = new MailboxNullable(ThreadSettingsHelpers.lookupByIndex(fields, map, index));
                break;
        }
        // Every branch reaches this point, so each notification produces exactly one setResult
        // call.
        MailboxObservableImpl mailboxObservableImpl = (MailboxObservableImpl) this.impl;
        mailboxObservableImpl.setResult(profile);
    }
}

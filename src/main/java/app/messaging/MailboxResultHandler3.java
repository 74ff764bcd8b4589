/*
 * Turns a notification map into a typed result and hands it to a MailboxObservableImpl; caseIndex
 * decides which keys are read and which result class is built. Cases 0 to 3 read from
 * PrimaryNotificationKeys, while case 5 and every value without its own case read from
 * SecondaryNotificationKeys. Case 4 passes a single value from ValueNotificationKeys straight
 * through. Values are fetched by their index in the key set. getNonNullNotificationValue, which
 * also takes key, is used for fields that must be present.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mcf.MsysError;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MailboxResultHandler3 implements NotificationListener2 {
    public final int caseIndex;
    public final Object observable;
    public final String key;
    public final Object source;

    public MailboxResultHandler3(final Object source, final Object observable, final String key, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.observable = observable;
        this.source = source;
    }

    @Override
    public final void onNotification(final Map map) {
        final int caseIndex = this.caseIndex;
        final String key = this.key;
        final Object observable = this.observable;
        MailboxObservableImpl mailboxObservableImpl;
        Object result;
        switch (caseIndex) {
            case 0: {
                // map.getClass() makes a null map fail with NullPointerException before any key is
                // read.
                map.getClass();
                final NotificationKeys keys = PrimaryNotificationKeys.KEYS;
                // The boolean read takes key as well, while the plain getValue reads do not.
                final boolean enabled = NotificationValues.getBoolean(keys, key, map, 15);
                final Uri uri = (Uri)NotificationReader.getValue(keys, map, 16);
                map.get(keys.keyAt(14));
                map.get(keys.keyAt(13));
                // The number is read as Number, so a value of another type throws
                // ClassCastException.
                final Number number = (Number)NotificationReader.getValue(keys, map, 12);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final UriNumber uriNumber = new UriNumber();
                result = uriNumber;
                uriNumber.enabled = enabled;
                uriNumber.uri = uri;
                uriNumber.number = number;
                break;
            }
            // Case 1 reads indices 7, 5, 6 and 8 into a NumberStrings, which carries two strings
            // next to the flag and number.
            case 1: {
                map.getClass();
                final NotificationKeys keys = PrimaryNotificationKeys.KEYS;
                final boolean enabled = NotificationValues.getBoolean(keys, key, map, 7);
                final Number number = (Number)NotificationReader.getValue(keys, map, 5);
                final String first = NotificationValues.getString(keys, map, 6);
                final String second = NotificationValues.getString(keys, map, 8);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final NumberStrings numberStrings = new NumberStrings();
                result = numberStrings;
                numberStrings.enabled = enabled;
                numberStrings.number = number;
                numberStrings.first = first;
                numberStrings.second = second;
                break;
            }
            // Cases 2 and 3 read the same indices 11, 9 and 10 the same way and differ only in the
            // result class, NumberTextB versus NumberText.
            case 2: {
                map.getClass();
                final NotificationKeys keys = PrimaryNotificationKeys.KEYS;
                final String s = key;
                final boolean enabled = NotificationValues.getBoolean(keys, s, map, 11);
                final String text = NotificationValues.getString(keys, map, 9);
                // The number uses the non-null read, so an absent number is handled by that call
                // instead of landing as a null field.
                final Number number = (Number)MailboxFeature.getNonNullNotificationValue(keys, map, s, 10);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final NumberTextB numberTextB = new NumberTextB();
                result = numberTextB;
                numberTextB.enabled = enabled;
                numberTextB.text = text;
                numberTextB.number = number;
                break;
            }
            case 3: {
                map.getClass();
                final NotificationKeys keys = PrimaryNotificationKeys.KEYS;
                final String s = key;
                final boolean enabled = NotificationValues.getBoolean(keys, s, map, 11);
                final String text = NotificationValues.getString(keys, map, 9);
                final Number number = (Number)MailboxFeature.getNonNullNotificationValue(keys, map, s, 10);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final NumberText numberText = new NumberText();
                result = numberText;
                numberText.enabled = enabled;
                numberText.text = text;
                numberText.number = number;
                break;
            }
            case 4: {
                map.getClass();
                // Case 4 sets the raw value and returns at once, so it skips the volatile write
                // and the shared setResult below.
                final Object nonNullNotificationValue = MailboxFeature.getNonNullNotificationValue(ValueNotificationKeys.KEYS, map, key, 0);
                ((MailboxObservableImpl)observable).setResult(nonNullNotificationValue);
                return;
            }
            case 5: {
                map.getClass();
                // From here the index numbers refer to the secondary key set, not the primary one.
                final NotificationKeys keys = SecondaryNotificationKeys.KEYS;
                final Uri uri = (Uri)NotificationReader.getValue(keys, map, 6);
                final MsysError error = (MsysError)NotificationReader.getValue(keys, map, 3);
                // Only the count uses the non-null read; the uri and error come through the plain
                // read.
                final Number count = (Number)MailboxFeature.getNonNullNotificationValue(keys, map, key, 5);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final ErrorUri errorUri = new ErrorUri();
                result = errorUri;
                errorUri.uri = uri;
                errorUri.error = error;
                errorUri.count = count;
                break;
            }
            // Every caseIndex without its own case, negative values included, builds an
            // ErrorResult from indices 2 and 0.
            default: {
                map.getClass();
                final NotificationKeys keys = SecondaryNotificationKeys.KEYS;
                final boolean enabled = NotificationValues.getBoolean(keys, key, map, 2);
                final MsysError error = (MsysError)NotificationReader.getValue(keys, map, 0);
                mailboxObservableImpl = (MailboxObservableImpl)observable;
                final ErrorResult errorResult = new ErrorResult();
                result = errorResult;
                errorResult.enabled = enabled;
                errorResult.error = error;
                break;
            }
        }
        // This volatile write comes after every field of the result has been filled and before
        // setResult hands it out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        mailboxObservableImpl.setResult(result);
    }
}

/*
 * Converts a notification result map into a value and completes the stored observable with it.
 * Each variant picks a header-fields source and a key index. The value is read through
 * MailboxFeature.getNonNullNotificationValue with the sub-feature name given at construction, and
 * one shared setResult completes the observable. Variant 10 instead reads two participant keys,
 * keeps neither, and completes with a new EmptyResult.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxObservableImpl;

import java.util.Map;

public final class MailboxFeatureResultHandler implements NotificationListener2 {
    /**
     * Values 0 to 11 select a specific source and index. Any other value, negative ones included,
     * uses CallKeys at index 19.
     */
    public final int variant;
    /**
     * Passed as the string argument to each getNonNullNotificationValue call.
     */
    public final String subFeatureName;
    /**
     * Cast to MailboxObservableImpl and completed once per onResultMap call.
     */
    public final Object syncFuture;
    public final Object valueClass;

    public MailboxFeatureResultHandler(Object obj, Object obj2, String str, int i) {
        this.variant = i;
        this.subFeatureName = str;
        this.syncFuture = obj2;
        this.valueClass = obj;
    }

    @Override // app.messaging.NotificationListener2
    public void onResultMap(Map map) {
        HeaderFieldsSource headerFieldsSource;
        String str;
        int i;
        switch (this.variant) {
            case 0:
                // getClass() works as a null check: a null map throws NullPointerException before
                // any lookup.
                map.getClass();
                // Variants 0 to 7 share callbackFactory and differ only in the index: 0→75, 1→74,
                // 2→76, 3→77, 4→70, 5→71, 6→72, 7→73.
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 75;
                break;
            case 1:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 74;
                break;
            case 2:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 76;
                break;
            case 3:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 77;
                break;
            case 4:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 70;
                break;
            case 5:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 71;
                break;
            case 6:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 72;
                break;
            case 7:
                map.getClass();
                headerFieldsSource = MailboxActions.callbackFactory;
                str = this.subFeatureName;
                i = 73;
                break;
            case 8:
                map.getClass();
                // Variants 8, 9 and 11 each use their own key source: BackupRequestor at 38,
                // LoadKeys at 1, SettingsKeys at 3.
                headerFieldsSource = BackupRequestor.KEYS;
                str = this.subFeatureName;
                i = 38;
                break;
            case 9:
                map.getClass();
                headerFieldsSource = LoadKeys.KEYS;
                str = this.subFeatureName;
                i = 1;
                break;
            case 10:
                map.getClass();
                HeaderFieldsSource headerFieldsSource2 = ParticipantKeys.KEYS;
                String str2 = this.subFeatureName;
                // Both reads run before completion, but their return values are dropped, and the
                // observable receives a fresh EmptyResult.
                MailboxFeature.getNonNullNotificationValue(headerFieldsSource2, map, str2, 8);
                MailboxFeature.getNonNullNotificationValue(headerFieldsSource2, map, str2, 0);
                ((MailboxObservableImpl) this.syncFuture).setResult(new EmptyResult());
                return;
            case 11:
                map.getClass();
                headerFieldsSource = SettingsKeys.KEYS;
                str = this.subFeatureName;
                i = 3;
                break;
            // Any variant outside 0 to 11 lands here.
            default:
                map.getClass();
                headerFieldsSource = CallKeys.KEYS;
                str = this.subFeatureName;
                i = 19;
                break;
        }
        ((MailboxObservableImpl) this.syncFuture).setResult(MailboxFeature.getNonNullNotificationValue(headerFieldsSource, map, str, i));
    }
}

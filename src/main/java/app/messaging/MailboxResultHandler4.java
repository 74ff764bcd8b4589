/*
 * Completes the stored observable with a MailboxNullable that wraps one value looked up in the
 * result map. Variants 0 and 2 pass the raw map value through. Variant 1 and all other variants
 * expect a CQLResultSet and wrap it in an adapter, using a different adapter for each.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.msys.mci.CQLResultSet;

import java.util.Map;

public final class MailboxResultHandler4 implements NotificationListener2 {
    public final int variant;
    /**
     * Not read by onResultMap; only the observable is completed.
     */
    public final Object result;
    public final Object observable;

    public MailboxResultHandler4(Object obj, Object obj2, int i) {
        this.variant = i;
        this.result = obj;
        this.observable = obj2;
    }

    @Override // app.messaging.NotificationListener2
    public void onResultMap(Map map) {
        HeaderFieldsSource headerFieldsSource;
        int i;
        switch (this.variant) {
            case 0:
                // getClass() throws on a null map before the lookup.
                map.getClass();
                headerFieldsSource = ThreadKeys.KEYS;
                i = 0;
                ((MailboxObservableImpl) this.observable).setResult(new MailboxNullable(map.get(headerFieldsSource.keyFor(i))));
                return;
            case 1:
                map.getClass();
                CQLResultSet cQLResultSet2 = (CQLResultSet) map.get(BackupRequestor.KEYS.keyFor(33));
                ((MailboxObservableImpl) this.observable).setResult(new MailboxNullable(cQLResultSet2 != null ? new ResultSetAdapter(cQLResultSet2) : null));
                return;
            case 2:
                map.getClass();
                headerFieldsSource = BackupRequestor.KEYS;
                i = 37;
                ((MailboxObservableImpl) this.observable).setResult(new MailboxNullable(map.get(headerFieldsSource.keyFor(i))));
                return;
            // Any variant other than 0, 1 or 2 reads index 0 of MessageKeys.
            default:
                map.getClass();
                CQLResultSet cQLResultSet = (CQLResultSet) map.get(MessageKeys.KEYS.keyFor(0));
                ((MailboxObservableImpl) this.observable).setResult(new MailboxNullable(cQLResultSet != null ? new ResultSetAdapter2(cQLResultSet) : null));
                return;
        }
    }
}

/*
 * Returns a list of header fields taken from one of fourteen native bridge classes, picked by the
 * type code passed to the constructor. Each instance is bound to one bridge for its lifetime.
 * getHeaderFields forwards to that bridge's static method on every call, so nothing is cached
 * here, and each call reaches native code again.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.mca.MailboxAdvancedCryptoTransportJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.contactsharesettings.mca.MailboxContactShareSettingsJNI;
import com.facebook.core.mca.MailboxCoreJNI;
import com.facebook.encryptedbackups.mca.MailboxEncryptedBackupsJNI;
import com.facebook.encryptedbackupsonmaindb_for_internal_use_only.mca.MailboxEncryptedBackupsOnMainDb_FOR_INTERNAL_USE_ONLYJNI;
import com.facebook.highlightstab.mca.MailboxHighlightsTabJNI;
import com.facebook.localstoragemanagement.mca.MailboxLocalStorageManagementJNI;
import com.facebook.memcontext.mca.MailboxMEMContextJNI;
import com.facebook.orca.mca.MailboxOrcaJNI;
import com.facebook.orcaslim.mca.MailboxOrcaSlimJNI;
import com.facebook.qp.mca.MailboxQPJNI;
import com.facebook.stories.mca.MailboxStoriesJNI;
import com.facebook.tam.mca.MailboxTamJNI;

import java.util.List;

public final class MailboxHeaderFieldsProvider extends HeaderFieldsSource {
    /**
     * Selects the bridge. Valid values are 0 to 13, and the case order below is the mapping; for
     * example, 3 reads from MailboxCoreJNI and 9 from MailboxOrcaJNI.
     */
    public final int type;

    public MailboxHeaderFieldsProvider(int i) {
        this.type = i;
    }

    @Override
    public List getHeaderFields() {
        // Each case forwards straight to a static JNI getter, so whatever list, null or error the
        // native side produces reaches the caller unchanged.
        switch (this.type) {
            case 0:
                return MailboxAdvancedCryptoTransportJNI.getHeaderFields();
            case 1:
                return MailboxCommunityJNI.getHeaderFields();
            case 2:
                return MailboxContactShareSettingsJNI.getHeaderFields();
            case 3:
                return MailboxCoreJNI.getHeaderFields();
            case 4:
                return MailboxEncryptedBackupsJNI.getHeaderFields();
            case 5:
                return MailboxEncryptedBackupsOnMainDb_FOR_INTERNAL_USE_ONLYJNI.getHeaderFields();
            case 6:
                return MailboxHighlightsTabJNI.getHeaderFields();
            case 7:
                return MailboxLocalStorageManagementJNI.getHeaderFields();
            case 8:
                return MailboxMEMContextJNI.getHeaderFields();
            case 9:
                return MailboxOrcaJNI.getHeaderFields();
            case 10:
                return MailboxOrcaSlimJNI.getHeaderFields();
            case 11:
                return MailboxQPJNI.getHeaderFields();
            case 12:
                return MailboxStoriesJNI.getHeaderFields();
            case 13:
                return MailboxTamJNI.getHeaderFields();
            // A type outside 0 to 13 yields null instead of an exception, so callers must be ready
            // for a null list.
            default:
                return null;
        }
    }
}

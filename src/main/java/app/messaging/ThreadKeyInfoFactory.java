/*
 * Builds thread info header params from the holder's thread key and session, the color scheme and
 * two flags, and passes through the key info given as the model. create casts its model to
 * KeyInfo, and createDefault passes null key info. A missing thread key or session ends in a
 * thrown error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.KeyInfo;

public final class ThreadKeyInfoFactory implements HeaderComponentFactory {
    public final TriggerHolder holder;
    public final MigColorScheme scheme;
    public final boolean flagA;
    public final boolean flagB;

    public ThreadKeyInfoFactory(TriggerHolder holder, MigColorScheme scheme, boolean flagA, boolean flagB) {
        this.scheme = scheme;
        this.holder = holder;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    private ThreadInfoParams buildKeyInfo(KeyInfo keyInfo) {
        MigColorScheme scheme = this.scheme;
        TriggerHolder holder = this.holder;
        ThreadKey threadKey = holder.threadKey;
        // A null thread key is reported through failWith naming threadKey, and then control
        // reaches the throw at the end.
        if (threadKey == null) {
            Preconditions2.failWith("threadKey");
        } else {
            String title = BooleanUtils2.toKeyString(threadKey);
            // groupThread is true for plain groups and advanced-crypto groups, and
            // advancedCryptoThread for advanced-crypto one-to-one or group threads. Example: an
            // advanced-crypto group sets both, while an advanced-crypto one-to-one sets only the
            // second.
            boolean isGroupOrCrypt = threadKey.isGroup() || threadKey.isAdvancedCryptoGroupType();
            boolean isGf = threadKey.isAdvancedCryptoOneToOneType() || threadKey.isAdvancedCryptoGroupType();
            FbUserSession session = holder.session;
            if (session != null) {
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                ExtensionCallbacks callbacks = holder.callbacks;
                MultiLambda tapCallback = MultiLambda.create(holder, 143);
                Preconditions2.requireNonNull(scheme);
                ThreadInfoParams params = new ThreadInfoParams();
                params.colorScheme = scheme;
                params.title = title;
                params.groupThread = isGroupOrCrypt;
                params.advancedCryptoThread = isGf;
                params.session = session;
                params.keyInfo = keyInfo;
                params.flagA = flagA;
                params.flagB = flagB;
                params.callbacks = callbacks;
                params.tapCallback = tapCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return params;
            }
            // A null session reaches this call and then the throw below.
            CoroutineUtils.unreachable();
        }
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public Component2 create(RenderContext context, Object model) {
        // A model that is not a KeyInfo fails this cast with ClassCastException.
        KeyInfo keyInfo = (KeyInfo) model;
        return buildKeyInfo(keyInfo);
    }

    @Override
    public Component2 createDefault(RenderContext context) {
        // Default rendering has no key info, so params.keyInfo is null.
        return buildKeyInfo(null);
    }
}

package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

/**
 * An immutable parameter set for a media picker bound to one user session. The constructor stores
 * the session, listener, options and name, and writes the id into the inherited ParamsBase field.
 */
public final class UserScopedParams extends ParamsBase {

    public final String name;

    public final FbUserSession session;

    public final PickerOptions options;

    public final MediaPickListener listener;

    /**
     * Argument order differs from field order: the fourth argument becomes name, and the fifth
     * becomes the inherited id.
     */
    public UserScopedParams(FbUserSession fbUserSession, MediaPickListener mediaPickListener, PickerOptions pickerOptions, String str, String id) {
        this.name = str;
        this.session = fbUserSession;
        this.options = pickerOptions;
        this.listener = mediaPickListener;
        super.id = id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}

/*
 * Carries a map of login-state attributes and shares one static ResourceKey, built once when the
 * class initializes. equals compares the maps through a null-tolerant helper.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class LoginStateParams extends DataClassSuper {
    public Map attributes;
    /**
     * Assigned only at the end of the static block, after its name passes validation.
     */
    public static final ResourceKey resourceKey;
    
    public LoginStateParams() {
        super(0);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoginStateParams)) return false;
        LoginStateParams o = (LoginStateParams) other;
        return Preconditions2.areEqual(attributes, o.attributes);
    }
    
    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
    
    static {
        // The name is set first because the validator check that follows reads that same string.
        ResourceKey keyObj = new ResourceKey();
        String name = "facebook_login_state";
        keyObj.name = name;
        // A name that fails validation throws during class initialization. Java then reports the
        // class as failing to initialize, and later uses of it fail too.
        if (!ResourceKey.validator.isValidName(name)) {
            throw CollectionFactory.illegalArgument("Resource key names must contain only lowercase letters, digits, and underscores, and must not start or end with an underscore");
        }
        // Store fence so the key is fully published before it is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        resourceKey = keyObj;
    }
}

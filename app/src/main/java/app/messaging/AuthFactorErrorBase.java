/*
 * The base for errors that carry authentication factor requirements read from JSON.
 */
package app.messaging;

import com.google.gson.annotations.SerializedName;

public abstract class AuthFactorErrorBase extends CueSummary {
    /**
     * Two error codes, kept as a shared set.
     */
    public static final java.util.Set authErrorCodes = SetFactory2.setOf(new Integer[]{2078137, 2078138});
    /**
     * Gson fills this from the JSON key auth_factor_requirements.
     */
    @SerializedName("auth_factor_requirements")
    public AuthFactorRequirement authFactorRequirement;

    protected AuthFactorErrorBase() {
        super(0, null, null);
    }
}

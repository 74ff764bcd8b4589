/*
 * Builds a nested JSON string that marks a thread as a magic one. The flag sits in the extras, the
 * extras go under product_extras, the product type is added, and the product object is placed
 * under product_params.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MagicMessengerExtrasJson {
    public static final String buildMagicMessengerParams() {
        JSONObject stonehengeParamObject = CollectionFactory.newJsonObject();
        JSONObject productParamObject = CollectionFactory.newJsonObject();
        JSONObject xmsgExtrasObject = CollectionFactory.newJsonObject();
        // Each JSON write swallows its JSONException. A failed put therefore leaves that key out
        // instead of stopping the build.
        try {
            xmsgExtrasObject.put("is_magic_thread", true);
        } catch (JSONException e) {
        }
        // The wrapper takes the extras object and a name. Its json field is what gets stored under
        // product_extras.
        JsonExtrasHolder xmsgJsonExtrasBuilder = new ExtrasBuilder(xmsgExtrasObject, "XMSGMagicMessengerExtras");
        try {
            productParamObject.put("product_extras", xmsgJsonExtrasBuilder.json);
        } catch (JSONException e) {
        }
        try {
            // lets the checked JSONException be caught here
            if (false) {
                throw (JSONException) null;
            }
            ProviderFactory.putEnum(ProductType.MAGIC_MESSENGER, "product_type", productParamObject);
        } catch (JSONException e) {
        }
        try {
            // The product object is attached only after all of its keys are written.
            stonehengeParamObject.put("product_params", productParamObject);
        } catch (JSONException e) {
        }
        return CoroutineUtils.toJsonString(stonehengeParamObject);
    }
}

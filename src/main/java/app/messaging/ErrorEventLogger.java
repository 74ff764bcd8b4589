/*
 * One-argument callback with three behaviours chosen by caseId. The same Object fields are cast to
 * different types in each case, so every caseId must be built with matching values. Case 0 ignores
 * its argument and shows a tooltip on an anchor component, but only if the state holder reports it
 * has not been shown and a stored NUX count is below 1. Case 1 and the default case both fill the
 * analytics logger passed in with a session id, a product type, a payload, an error message, an
 * optional error code and an extra map, then return that logger. Case 1 reads the error from a
 * string pair, while the default case reads it from a purchase update and GraphQL call params.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorEventLogger extends LambdaBase implements Function1 {
   public final int caseId;
   /**
    * Slot meanings shift per case: for example, fallbackConfig is a preferences argument in case 0
    * but a DcpSessionLogger in the other cases.
    */
   public final Object errorInfo;
   public final Object extraData;
   public final Object graphQlInput;
   public final Object productConfig;
   public final Object fallbackConfig;

   public ErrorEventLogger(int caseId, Object productConfig, Object graphQlInput, Object fallbackConfig, Object errorInfo, Object extraData) {
      super(1);
      this.caseId = caseId;
      this.errorInfo = errorInfo;
      this.fallbackConfig = fallbackConfig;
      this.productConfig = productConfig;
      this.extraData = extraData;
      this.graphQlInput = graphQlInput;
   }

   @Override
   public Object invoke(Object result) {
      AnalyticsLogger5 analyticsLogger;
      switch(this.caseId) {
      case 0:
         Object prefsArg = this.fallbackConfig;
         ComponentScope scope = (ComponentScope)this.graphQlInput;
         ComponentHandle anchor = (ComponentHandle)this.productConfig;
         MutableStateHolder2 stateHolder = (MutableStateHolder2)this.extraData;
         DecelerateInterpolator interpolator = AnimConstants.DEFAULT_INTERPOLATOR;
         if(!StateUtils.hasBeenShown(stateHolder)) {
            FbSharedPreferences preferences = BooleanUtils2.getPrefs();
            // Example: a stored count of 0, or a missing key read with default 0, shows the
            // tooltip, while a count of 1 or more skips it.
            if(preferences.getInt(NuxPrefKeys.NUX_COUNT, 0) < 1) {
               ComponentContext componentContext = scope.getContext();
               String tooltipText = StringResources2.getString(scope, 2132032625);
               Integer tooltipType = IntConstants.DEFAULT_REASON;
               // The dismiss action receives the same preferences and state holder that gate the
               // display.
               ErrorArgs dismissAction = ErrorArgs.create(preferences, prefsArg, stateHolder, 5);
               TooltipHolder tooltip = new TooltipHolder(componentContext, tooltipType, tooltipType, tooltipText, dismissAction, false);
               MultiCaseLambda.register(stateHolder, 33);
               tooltip.show(anchor, -40);
            }
         }

         // Case 0 returns Unit whether or not a tooltip was shown.
         return Unit.INSTANCE;
      case 1:
         analyticsLogger = (AnalyticsLogger5)result;
         DcpSessionLogger sessionLogger = (DcpSessionLogger)this.fallbackConfig;
         PurchaseDetails details = (PurchaseDetails)this.productConfig;
         String sessionId;
         // Session id fallback: use the purchase's product id when present, otherwise the session
         // logger's uniqueId; for example, null details yield uniqueId.
         if(details == null || (sessionId = details.productId) == null) {
            sessionId = sessionLogger.uniqueId;
         }

         ProviderHelpers.putSessionId(analyticsLogger, sessionId);
         String productType;
         if(details == null || (productType = details.productType) == null) {
            // With no details or no product type, the event is tagged "ALL_PRODUCTS".
            productType = "ALL_PRODUCTS";
         }

         AppUtils.setProductType(analyticsLogger, productType);
         ProviderHelpers.putPayload(analyticsLogger, this.graphQlInput);
         StringPairHolderD errorDetails = (StringPairHolderD)this.errorInfo;
         String errorCode = errorDetails.first;
         // error_code is written only for a non-null first value, while error_message is always
         // written, even when the second value is null.
         if(errorCode != null) {
            analyticsLogger.putString("error_code", errorCode);
         }

         analyticsLogger.putString("error_message", errorDetails.second);
         analyticsLogger.putAll((Map)this.extraData);
         return analyticsLogger;
      default:
         analyticsLogger = (AnalyticsLogger5)result;
         PurchaseUpdate update = (PurchaseUpdate)this.errorInfo;
         String updateSessionId = update.getSessionId();
         // Resolution order: the update's own session id first, then the purchase details' product
         // id, then the session logger's uniqueId.
         if(updateSessionId == null) {
            DcpSessionLogger updateSessionLogger = (DcpSessionLogger)this.fallbackConfig;
            PurchaseDetails updateDetails = update.getPurchaseDetails();
            if(updateDetails != null) {
               updateSessionId = updateDetails.productId;
               if(updateSessionId == null) {
                  updateSessionId = updateSessionLogger.uniqueId;
               }
            } else {
               updateSessionId = updateSessionLogger.uniqueId;
            }
         }

         ProviderHelpers.putSessionId(analyticsLogger, updateSessionId);
         // Unlike case 1, the product type comes straight from the update, with no "ALL_PRODUCTS"
         // fallback.
         AppUtils.setProductType(analyticsLogger, update.getProductType());
         ProviderHelpers.putPayload(analyticsLogger, this.productConfig);
         analyticsLogger.putAll((Map)this.extraData);
         GraphQlCallInput input = (GraphQlCallInput)this.graphQlInput;
         Object message = input.getParams().get("message");
         String errorMessage;
         // A missing "message" param produces an empty error_message instead of leaving the field
         // out.
         if(message == null || (errorMessage = message.toString()) == null) {
            errorMessage = "";
         }

         analyticsLogger.putString("error_message", errorMessage);
         Object value = input.getParams().get("value");
         if(value != null) {
            String valueText = value.toString();
            // error_code is set only for a non-empty "value"; a value whose text is "" leaves it
            // unset.
            if(valueText != null && valueText.length() > 0) {
               analyticsLogger.putString("error_code", valueText);
            }
         }

         return analyticsLogger;
      }
   }
}

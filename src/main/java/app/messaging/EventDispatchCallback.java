/*
 * One-argument callback whose caseId selects one of several unrelated jobs, with the Object fields
 * cast differently in each case. Case 0 enriches an analytics logger with deeplink info taken from
 * the promo URI's utm_campaign, a layout chosen by the promo template, extra data and an optional
 * session id. Case 3 launches through a looked-up launcher and then runs an optional Runnable.
 * Cases 5 and 7 apply an accent foreground colour to a button and pass a copy of this callback
 * with caseId 4 or 6. Those copies then bind the button's action through a ButtonActionCallback
 * built with 13 or 14. Every other caseId, including 1 and 2, fills a logger with session, product
 * type, payload and the context map.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatchCallback extends LambdaBase implements Function1 {
   public final int caseId;
   public final String eventName;
   /**
    * Slot meanings differ per case: for example, context is a Context in cases 0 and 3 but a Map
    * in the default case.
    */
   public final Object sessionInfo;
   public final Object context;
   public final Object eventSource;

   public EventDispatchCallback(Object context, Object eventSource, Object sessionInfo, String eventName, int caseId) {
      super(1);
      this.caseId = caseId;
      this.eventName = eventName;
      this.sessionInfo = sessionInfo;
      this.context = context;
      this.eventSource = eventSource;
   }

   @Override
   public Object invoke(Object result) {
      AnalyticsLogger5 logger;
      switch(this.caseId) {
      case 0:
         logger = (AnalyticsLogger5)result;
         Preconditions2.checkNotNullValue(logger);
         String impressionName = this.eventName;
         PromoContent promo = (PromoContent)this.sessionInfo;
         String promoUri = promo.promoUri;
         Preconditions2.checkNotNull(promoUri);

         Uri uri;
         // A parse failure from UnsupportedOperationException or SecurityException leaves uri
         // null, which later gives a null campaign rather than an exception.
         try {
            uri = UriParser.parse(promoUri);
         } catch (UnsupportedOperationException e) {
            uri = null;
         } catch (SecurityException e) {
            uri = null;
         }

         String campaign;
         // Android's getQueryParameter throws for opaque URIs, so only hierarchical ones are
         // queried; opaque ones also give a null campaign.
         if(uri != null && uri.isHierarchical()) {
            campaign = uri.getQueryParameter("utm_campaign");
         } else {
            campaign = null;
         }

         DeeplinkParams deeplinkParams = DeeplinkParams.fromCampaign(campaign);
         // The gate result is passed into the deeplink info written below.
         boolean enabled = FeatureGate.isEnabled((Context)this.context, CoroutineUtils.getLong(MobileConfigProvider.get(), 72623305656239695L));
         String sessionId = promo.sessionId;
         PromoTemplate template = promo.template;
         Preconditions2.checkNotNullString(impressionName);
         Preconditions2.checkNotNullEnum(template);
         DeeplinkLoggingHelpers.putDeeplinkInfo(logger, deeplinkParams, impressionName, enabled);
         int ordinal = template.ordinal();
         String layout;
         // Template ordinal 0 takes its layout from a string table lookup, ordinal 1 uses
         // "takeover", and any other template throws.
         if(ordinal != 0) {
            if(ordinal != 1) {
               throw CoroutineUtils.unsupportedTemplateError();
            }

            layout = "takeover";
         } else {
            layout = StringTable0.lookupString(393);
         }

         Pair2 layoutPair = Pair2.of("layout", layout);
         Pair2 promoTypePair = Pair2.of("promo_type", "inbox_management");
         Map extraData = AnimationUtils2.mapOf("mp_surface", StringResources.getString(2206), layoutPair, promoTypePair);
         logger.event.putMap("event_extra_data", extraData);
         // session_id is added only when the promo has one; both paths return the same logger.
         if(sessionId != null) {
            logger.putString("session_id", sessionId);
            return logger;
         }

         return logger;
      case 3:
         ((QuicksilverLauncher)ServiceLocator7.lookup(this.eventSource)).launch((Context)this.context, null, this.eventName, "FACEBOOK_QUICKSILVER_MODULE", false);
         // Case 3 ignores the invoke argument; the launch above uses the stored context and
         // eventName.
         Runnable onLaunched = (Runnable)this.sessionInfo;
         // The Runnable is optional and runs only after the launch call returns.
         if(onLaunched != null) {
            onLaunched.run();
         }
         return Unit.INSTANCE;
      case 4: {
         ButtonNode buttonNode = (ButtonNode)result;
         Preconditions2.checkNotNull(buttonNode);
         Object actionContext = this.context;
         Object actionSession = this.sessionInfo;
         String actionName = this.eventName;
         // eventSource is cast to Function1 here, so instances built with caseId 4 or 6 must hold
         // a function in that slot.
         ButtonBinder.bind(buttonNode, null, null, new ButtonActionCallback(actionContext, actionSession, actionName, 13), (Function1)this.eventSource);
         return Unit.INSTANCE;
      }
      case 5: {
         ButtonNode buttonNode = (ButtonNode)result;
         Preconditions2.checkNotNull(buttonNode);
         // Passes a copy of this callback's fields with caseId 4, so the colour applier's callback
         // binds the action through case 4; case 7 does the same with case 6.
         ForegroundColorApplier.applyForegroundColor(buttonNode, ColorToken.ACCENT, new EventDispatchCallback(this.context, this.eventSource, this.sessionInfo, this.eventName, 4));
         return Unit.INSTANCE;
      }
      case 6: {
         ButtonNode buttonNode = (ButtonNode)result;
         Preconditions2.checkNotNull(buttonNode);
         Object actionContext = this.context;
         Object actionSession = this.sessionInfo;
         String actionName = this.eventName;
         ButtonBinder.bind(buttonNode, null, null, new ButtonActionCallback(actionContext, actionSession, actionName, 14), (Function1)this.eventSource);
         return Unit.INSTANCE;
      }
      case 7: {
         ButtonNode buttonNode = (ButtonNode)result;
         Preconditions2.checkNotNull(buttonNode);
         ForegroundColorApplier.applyForegroundColor(buttonNode, ColorToken.ACCENT, new EventDispatchCallback(this.context, this.eventSource, this.sessionInfo, this.eventName, 6));
         return Unit.INSTANCE;
      }
      default:
         logger = (AnalyticsLogger5)result;
         // In this case sessionInfo must be a DcpSessionLogger, eventName is the product type,
         // eventSource is the payload and context is a Map.
         ProviderHelpers.putSessionId(logger, ((DcpSessionLogger)this.sessionInfo).uniqueId);
         AppUtils.setProductType(logger, this.eventName);
         ProviderHelpers.putPayload(logger, this.eventSource);
         logger.putAll((Map)this.context);
         return logger;
      }
   }
}

/*
 * Runs one of several behaviours, chosen by variant, over one payload object and three strings.
 * Variants 0 to 2 fill a passed AnalyticsEvent2 with event type, item id, encoded item type and
 * surface fields. Variant 3 builds an OtcViewModel with its retry policy and poller, plus a
 * natively bridged OTC config when a family device id is present. Variant 4 reacts to a boolean
 * for the daily game challenge admin-message prompt. Any other variant parses a connector catalog
 * JSON page, pushes its connectors to the repository and may update the catalog.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import androidx.lifecycle.ViewModelKt;

import com.encryptedbackups.statemanager.otc.OneTapOtcXplatBridge;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.games.plugins.dailygamechallenge.enableadminmessagecta.DailyGameChallengeEnableAdminMessageCta;
import com.facebook.soloader.SoLoader;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * payload's needed type depends on variant: unused for 0 to 2, FbUserSession for 3,
 * DailyGameChallengeEnableAdminMessageCta for 4 and HatchConnectorCatalogRepository otherwise; any
 * other type makes invoke() throw ClassCastException.
 */
public final class ConnectorActionHandler extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int variant;
   public final String extra;
   public final String itemId;
   public final String itemType;
   public final Object payload;

   /**
    * Every switch branch stores the same values, so variant only matters in invoke(). The strings
    * bind as itemId then itemType, the reverse of the other constructor; a first argument
    * statically typed EventHelper selects this overload.
    */
   public ConnectorActionHandler(EventHelper helper, String itemId, String itemType, String extra, int variant) {
      super(1);
      this.variant = variant;
      this.itemId = itemId;
      this.itemType = itemType;
      switch (this.variant) {
         case 0:
            this.payload = helper;
            this.extra = extra;
            break;
         case 1:
         default:
            this.extra = extra;
            this.payload = helper;
            break;
         case 2:
            this.payload = helper;
            this.extra = extra;
      }
   }

   @NeverInline
   public ConnectorActionHandler(Object payload, String itemType, String itemId, String extra, int variant) {
      super(1);
      this.variant = variant;
      this.payload = payload;
      this.itemType = itemType;
      this.itemId = itemId;
      this.extra = extra;
   }

   @Override
   public Object invoke(Object p1) {
      switch (this.variant) {
         case 0:
            AnalyticsEvent2 previewEvent = (AnalyticsEvent2)p1;
            Preconditions2.checkNotNull(previewEvent);
            // put receives the field name as its second argument, while putString receives it
            // first.
            previewEvent.put(EventKeys.NAVIGATION, "event_type");
            previewEvent.putString("item_id", this.itemId);
            // A null itemType passes null to put instead of calling encodeItemType.
            previewEvent.put(this.itemType != null ? EventHelper.encodeItemType(this.itemType) : null, "item_type");
            previewEvent.putString(StringResources.getString(293), "preview");
            // With an extra, the extras field gets a one-element list encoded by EventHelper;
            // without one, encodeExtras receives null, so putString is called in both cases.
            if (this.extra != null) {
               previewEvent.putString(
                  StringTable8.getConstant(145), EventHelper.encodeExtras(Collections.singletonList(this.extra))
               );
               return previewEvent;
            }
            previewEvent.putString(StringTable8.getConstant(145), EventHelper.encodeExtras(null));
            return previewEvent;
         case 1:
            AnalyticsEvent2 event = (AnalyticsEvent2)p1;
            Preconditions2.checkNotNull(event);
            event.put(EventKeys.ACTION, "event_type");
            event.putString("item_id", this.itemId);
            event.put(this.itemType != null ? EventHelper.encodeItemType(this.itemType) : null, "item_type");
            // Unlike variants 0 and 2, the extra is written as given without encodeExtras, and no
            // surface fields are written.
            event.putString(StringTable8.getConstant(145), this.extra);
            return event;
         case 2:
            AnalyticsEvent2 gridEvent = (AnalyticsEvent2)p1;
            Preconditions2.checkNotNull(gridEvent);
            gridEvent.put(EventKeys.ACTION, "event_type");
            gridEvent.putString("item_id", this.itemId);
            gridEvent.put(this.itemType != null ? EventHelper.encodeItemType(this.itemType) : null, "item_type");
            // Both resource-named fields get the same main_grid value.
            gridEvent.putString(StringResources.getString(293), "main_grid");
            gridEvent.putString(StringResources.getString(363), "main_grid");
            if (this.extra != null) {
               gridEvent.putString(
                  StringTable8.getConstant(145), EventHelper.encodeExtras(Collections.singletonList(this.extra))
               );
               return gridEvent;
            }
            gridEvent.putString(StringTable8.getConstant(145), EventHelper.encodeExtras(null));
            return gridEvent;
         case 3:
            FbUserSession fbUserSession = (FbUserSession)this.payload;
            String faid = this.itemType;
            String suffix = this.itemId;
            String familyDeviceId = this.extra;
            // Validates session, faid and suffix before any part of the view model is built.
            IteratorUtil.validateWithIndexStrict(0, fbUserSession, faid, suffix);
            OtcViewModel otcViewModel = new OtcViewModel();
            otcViewModel.userSession = fbUserSession;
            otcViewModel.otcId = faid;
            otcViewModel.otcKey = suffix;
            OtcConfig otcConfig = null;
            // The starting state wraps an empty list with index -1.
            otcViewModel.state = DrawableFactory.createState(new ValueSource(EmptyList2.instance, -1));
            Holder2 holder2 = FlowFactory.create(ErrorFactory.instance);
            otcViewModel.resultHolder = holder2;
            otcViewModel.callbackWrapper = LayoutHelpers.newWithNull(holder2);
            otcViewModel.flagHolder = CoroutineUtils.createFlag(false);
            otcViewModel.loggerProvider = ProviderFactory.getProvider(196944);
            otcViewModel.secondaryProvider = ProviderFactory.getProvider(131715);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(otcViewModel);
            HandlerFactory handlerFactory = HandlerFactory.create(otcViewModel, 145);
            RetryPolicy2 retryPolicy = new RetryPolicy2();
            retryPolicy.scope = viewModelScope;
            // 300000 ms is five minutes.
            retryPolicy.timeoutMs = 300000L;
            retryPolicy.handler = handlerFactory;
            // The helper store sits between filling in retryPolicy and storing it on the view
            // model; the same step follows the poller, the error result and the OTC setup.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            otcViewModel.retryPolicy = retryPolicy;
            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(otcViewModel);
            HandlerFactory handlerFactory2 = HandlerFactory.create(otcViewModel, 146);
            Poller poller = new Poller();
            poller.scope = viewModelScope2;
            // The poller gets the wrapper built around holder2 as its state.
            poller.state = otcViewModel.callbackWrapper;
            poller.callback = handlerFactory2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            otcViewModel.poller = poller;
            SessionFactory sessionFactory = new SessionFactory(otcViewModel);
            // Without a family device id no config is built: an INTERNAL_ERROR result goes into
            // holder2 and the returned view model carries a null config.
            if (familyDeviceId == null) {
               ErrorCode2 errorCode2 = ErrorCode2.INTERNAL_ERROR;
               ErrorResult errorResult = new ErrorResult();
               errorResult.code = errorCode2;
               errorResult.message = "Missing family device id for this device";
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               Holder2.setError(null, errorResult, holder2);
            } else {
               otcConfig = new OtcConfig();
               otcConfig.userSession = fbUserSession;
               otcConfig.familyDeviceId = familyDeviceId;
               otcConfig.sessionFactory = sessionFactory;
               otcConfig.items = CollectionUtils2.createList();
               otcConfig.tokenProvider = new SessionTokenProvider(fbUserSession);
               otcConfig.loggerProvider = ProviderFactory.getProvider(196944);
               otcConfig.mode = IntConstants.DEFAULT_MODE;
               otcConfig.otcId = faid;
               // Both executors come from the same config with indices 4 and 5, and with the
               // throttle they go into the state machine.
               AndroidExecutorFactory androidExecutorFactory = AndroidExecutorFactory.create(4);
               ListeningExecutorService executor2 = ComponentIds.wrapWithIndex(otcConfig, 4);
               ListeningExecutorService executor24 = ComponentIds.wrapWithIndex(otcConfig, 5);
               Throttle throttle = Throttle.create(otcConfig, 4);
               otcConfig.stateMachine = new OtcStateMachine(
                  fbUserSession, familyDeviceId, androidExecutorFactory, executor2, executor24, throttle
               );
               ((Logger3)LazyProvider4.get(otcConfig.loggerProvider))
                  .log("ONE_TAP_OTC_INIT_EVENT_HANDLER", null);
               OtcListener otcListener = new OtcListener(otcConfig);
               otcConfig.listener = otcListener;
               // The native otc_jni library is loaded before the bridge object is created and
               // handed the listener the config also holds.
               SoLoader.loadLibrary("otc_jni");
               OneTapOtcXplatBridge oneTapOtcXplatBridge = new OneTapOtcXplatBridge();
               oneTapOtcXplatBridge.listener = otcListener;
               otcConfig.bridge = oneTapOtcXplatBridge;
               ((Logger3)LazyProvider4.get(otcConfig.loggerProvider))
                  .log("ONE_TAP_OTC_INIT_XPLAT_COORDINATOR", null);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               ((Logger3)LazyProvider4.get(otcViewModel.loggerProvider)).log("ONE_TAP_OTC_INIT_FLOW_COORDINATOR", null);
            }

            // Assigned after the branch so both paths reach it; it is null in the missing-id path.
            otcViewModel.config = otcConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return otcViewModel;
         case 4:
            // A value CollectionUtils2.asBoolean reads as true runs the contact check; otherwise
            // the CTA is shown.
            if (CollectionUtils2.asBoolean(p1)) {
               DailyGameChallengeEnableAdminMessageCta dailyGameChallengeEnableAdminMessageCta = (DailyGameChallengeEnableAdminMessageCta)this.payload;
               ContactChecker contactCheckerLazy = new ContactChecker(
                  dailyGameChallengeEnableAdminMessageCta.context,
                  dailyGameChallengeEnableAdminMessageCta.userSession,
                  null,
                  dailyGameChallengeEnableAdminMessageCta.threadKey,
                  24
               );
               // The error dialog and launch-result log happen only when the feature flag is on
               // and the checker rejects extra, itemType and itemId, passed in that order.
               if (CoroutineErrors.isFeatureEnabled(MobileConfigProvider.getConfig(), 72340975981567308L)
                  && !contactCheckerLazy.isAllowed(this.extra, this.itemType, this.itemId)) {
                  LazyProvider4.ensureOpen(dailyGameChallengeEnableAdminMessageCta.lazyProvider);
                  ToastHelper2.showSaveErrorDialog(
                     dailyGameChallengeEnableAdminMessageCta.context,
                     dailyGameChallengeEnableAdminMessageCta.colorSchemeProvider.currentColorScheme()
                  );
                  DefaultCallback2 defaultCallback = DefaultCallback2.instance;
                  GameplayLogging.logGameplayLaunchResult(
                     dailyGameChallengeEnableAdminMessageCta.userSession, defaultCallback, this.itemId
                  );
               }
            } else {
               DailyGameChallengeEnableAdminMessageCta.showCta(
                  (DailyGameChallengeEnableAdminMessageCta)this.payload
               );
            }

            return Unit.INSTANCE;
         default:
            // Any variant outside 0 to 4 lands here, so p1 must be a JsonObject and payload a
            // HatchConnectorCatalogRepository.
            JsonObject jsonObject = (JsonObject)p1;
            Preconditions2.checkElement(jsonObject, 0);
            Object jsonElement = jsonObject.get("category");
            JsonObject categoryObject;
            // A category that is missing or not a JSON object yields null category info instead of
            // an error.
            if (jsonElement instanceof JsonObject) {
               categoryObject = (JsonObject)jsonElement;
            } else {
               categoryObject = null;
            }

            HatchCatalogViewModel categoryInfo;
            if (categoryObject != null) {
               categoryInfo = JsonParser3.parseCategory(categoryObject);
            } else {
               categoryInfo = null;
            }

            List list = JsonParser3.parseList("featured", jsonObject);
            java.util.Collection collection = JsonParser3.parseList("connectors", jsonObject);
            String string = JsonParser3.parseString("next_cursor", jsonObject);
            // A blank cursor means there is no next page.
            if (string == null || StringUtils.isBlank(string)) {
               string = null;
            }
            Object object = jsonObject.get("total_count");
            JsonPrimitive jsonPrimitive;
            if (object instanceof JsonPrimitive) {
               jsonPrimitive = (JsonPrimitive)object;
            } else {
               jsonPrimitive = null;
            }

            // Missing, non-numeric or negative counts fall back to 0.
            int intValue;
            // Example: 12 gives 12, -3 gives 0, and a primitive parseNumber cannot read gives 0.
            parseCount: {
               if (jsonPrimitive != null) {
                  Number number = NumberParser3.parseNumber(jsonPrimitive);
                  if (number != null) {
                     intValue = number.intValue();
                     if (intValue >= 0) {
                        break parseCount;
                     }
                  }
               }

               intValue = 0;
            }

            CatalogPage catalogPage = new CatalogPage(
               categoryInfo, string, list, (List)collection, intValue
            );
            HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository)this.payload;
            String extra = this.extra;
            String itemType = this.itemType;
            String itemId = this.itemId;
            HatchConnectorRepository connectorRepository = hatchConnectorCatalogRepository.connectorRepository;
            java.util.Collection collection1 = catalogPage.featured;
            List list1 = catalogPage.connectors;
            // The repository receives connectors followed by featured items whether or not an
            // extra is present.
            connectorRepository.setConnectors(ListUtils2.concat((List<? extends Object>)list1, (List<? extends Object>)collection1));
            // The catalog update runs only when extra is non-null.
            if (extra != null) {
               java.util.Collection collection2 = ListUtils2.concat((List<? extends Object>)list1, (List<? extends Object>)collection1);
               java.util.Collection mutableCopy = ListCopier.newMutableCopy(collection2);
               Iterator iterator = collection2.iterator();

               while (iterator.hasNext()) {
                  // Each element must be a ChipTheme; its key is added to whatever the copy
                  // already holds before it becomes a set.
                  mutableCopy.add(((ChipTheme)iterator.next()).key);
               }

               Set set = ListUtils2.toSet(mutableCopy);
               boolean itemTypeBlank;
               // itemTypeBlank is true for a null, empty or whitespace-only itemType.
               if (itemType != null && !StringUtils.isBlank(itemType)) {
                  itemTypeBlank = false;
               } else {
                  itemTypeBlank = true;
               }

               // The last argument is true when next_cursor was missing or blank, since those
               // became a null cursor above.
               HatchConnectorCatalogRepository.updateCatalog(
                  hatchConnectorCatalogRepository, extra, set, itemTypeBlank, CollectionUtils2.parseBoolean(itemId), catalogPage.nextCursor == null
               );
            }

            // The page is returned whether or not the catalog update ran.
            return catalogPage;
      }
   }
}

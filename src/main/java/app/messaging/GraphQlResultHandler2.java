/*
 * Routes one GraphQL result to handling chosen by an int kind fixed at construction, and the three
 * untyped fields hold whatever collaborators that branch casts them to. Kinds 2 through 6 share
 * one shape: read a status from the response, then build a typed payload for the success callback
 * or a CheckoutError for the failure callback, and finish with a single callback.invoke. The other
 * kinds act directly and return early: they write settings or preferences, post runnables to a
 * Handler, cache a value on a fetcher, or notify an observer. The handler's own fields are final,
 * so any state that changes lives in the objects passed in.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerIdentityModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements ResponseHandler4 by switching on kind; each kind expects specific runtime types in
 * firstArg, secondArg and thirdArg, and a mismatch shows up as a ClassCastException inside
 * onResult.
 */
public final class GraphQlResultHandler2 implements ResponseHandler4 {
   /**
    * Role depends on kind: the failure callback for kinds 2 to 6, the dispatcher given the error
    * for 0, the state object written for 1 and 7, the Handler for 8, the session for 9, and the
    * error handler for the default kind.
    */
   public final Object firstArg;

   /**
    * Selects the onResult branch; any value other than 0 to 9 falls into the default branch.
    */
   public final int kind;
   /**
    * The success callback for kinds 2 to 6, the target of ResultWrapper.setResult for 0 and 9, the
    * target of ResultWrapper.finish for 7, the card callback for 8, and the Guava Function applied
    * to the payload for the default kind.
    */
   public final Object secondArg;

   /**
    * The third collaborator: the settings holder for 0, a performance logger that may be null for
    * 7, the Function0 run when no card comes back for 8, the fetcher whose cache is updated for 9,
    * or the observer notified with transformed data for the default kind. The first constructor
    * stores its GraphService here.
    */
   public final Object thirdArg;

   /**
    * Used for the callback-pair kinds; the caller passes two Function1 callbacks, and the switch
    * below decides which field each one lands in.
    */
   public GraphQlResultHandler2(GraphService service, Function1 firstCallback, Function1 secondCallback, int kind) {
      this.kind = kind;
      // Kinds 2, 3, 4 and 6 take the success callback first.
      switch(this.kind) {
         case 2:
         case 3:
         case 4:
         case 6:
            this.secondArg = firstCallback;
            this.firstArg = secondCallback;
            break;
         // Every other kind keeps the given order, including kind 5; onResult still invokes
         // secondArg on success for kind 5, so with this constructor its second callback is the
         // success path.
         default:
            this.firstArg = firstCallback;
            this.secondArg = secondCallback;
      }

      this.thirdArg = service;
   }

   /**
    * Takes the fields in the order kind, firstArg, thirdArg, secondArg, so the last two arguments
    * are swapped relative to the field numbering; callers must pass them in that order.
    */
   public GraphQlResultHandler2(int kind, Object firstArg, Object thirdArg, Object secondArg) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.thirdArg = thirdArg;
      this.secondArg = secondArg;
   }

   /**
    * Control runs through two labelled blocks. Success paths set callback and payload and break
    * out of dispatch. Failure paths set errorCode and errorMessage and then either leave the
    * switch, which fills missing values with defaults, or break out of buildError, which skips
    * those defaults. Both failure routes reach the CheckoutError construction, and every path that
    * does not return directly ends in one callback.invoke(payload).
    */
   @Override
   public final void onResult(ArchiveGridResult result) {
      Function1 callback;
      DataClassSuper payload;
      dispatch: {
         String errorCode;
         String errorMessage;
         buildError: {
            switch(this.kind) {
               case 0: {
                  // A missing tree or fragment falls through to the error below; the setting is
                  // written and the result completed only when the fragment is present.
                  GraphQlTree tree = ComposeHelpers.getTree(result);
                  if (tree != null) {
                     TreeJNI fragment = tree.getCachedNullableTree(-1549599342, AreAllFeaturesEnabledQueryFragment.class, -143395186);
                     if (fragment != null) {
                        boolean enabled = fragment.getBooleanValue(-1586371288);
                        Object value = enabled;
                        CacheStore3.putBoolean(((BrowsingSettingsHolder)this.thirdArg).owner.settings, "in_app_browser/enhanced_browsing_settings/are_all_features_enabled", enabled);
                        ResultWrapper.setResult(this.secondArg, value);
                        return;
                     }
                  }

                  // The error goes to firstArg, not secondArg, so this method does not complete
                  // the pending result in secondArg on this path.
                  IllegalStateException error = CollectionFactory.newIllegalState("GraphQL response for areAllFeaturesEnabled is null");
                  ((LambdaDispatcher9)this.firstArg).invoke(error);
                  return;
               }
               case 1: {
                  // When the holder or its link details are absent, the method returns without any
                  // callback and leaves the stored flags untouched.
                  LinkHolderA holder = (LinkHolderA)ThreadSettingsHelpers.getRawValue(result);
                  if (holder != null) {
                     LinkDetails details = holder.getLinkA();
                     if (details != null) {
                        SettingsHolder settingsHolder = (SettingsHolder)this.firstArg;
                        boolean enabled = details.isEnabled();
                        boolean visible = details.isVisible();
                        // A new BooleanPair2 replaces the previous flags object rather than being
                        // written into it in place.
                        BooleanPair2 flags = new BooleanPair2();
                        flags.enabled = enabled;
                        flags.visible = visible;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        settingsHolder.inner.state.config.settings.features.enhancedBrowsing = flags;
                        return;
                     }
                  }
                  return;
               }
               case 2: {
                  RangeHolderA holder = (RangeHolderA)ThreadSettingsHelpers.getRawValue(result);
                  // code stays null unless the status is PENDING, so only pending verifications
                  // carry a LazyMode.
                  Integer code = null;
                  errorMessage = null;
                  RangeResult range;
                  if (holder != null) {
                     range = holder.getRangeA();
                     if (range != null) {
                        ResultStatus status = range.status();
                        if (status != null) {
                           int ordinal = status.ordinal();
                           // Statuses with ordinal 2 or 3 both count as success; any other status,
                           // or a missing holder, range or status, drops to the failure path after
                           // this block.
                           if (ordinal == 3 || ordinal == 2) {
                              callback = (Function1)this.secondArg;
                              // type and name are copied for both success ordinals; only code
                              // depends on the PENDING check.
                              String type = range.type();
                              String name = range.name();
                              if (range.status() == ResultStatus.PENDING) {
                                 StateHolderA2 stateHolder = range.stateHolder();
                                 VerificationType verificationType = null;
                                 if (stateHolder != null) {
                                    verificationType = stateHolder.getStateA();
                                 }

                                 // A CVV verification type maps to LazyMode.FIRST; any other type
                                 // maps to LazyMode.SECOND, and so does a missing stateHolder or
                                 // state.
                                 if (verificationType == VerificationType.CVV) {
                                    code = LazyMode.FIRST;
                                 } else {
                                    code = LazyMode.SECOND;
                                 }
                              }

                              CardVerification verification = new CardVerification();
                              payload = verification;
                              verification.type = type;
                              verification.name = name;
                              verification.code = code;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                              break dispatch;
                           }
                        }
                     }
                  } else {
                     range = null;
                  }

                  // Failure mapping used by kinds 2 to 6. With range null, the switch is left with
                  // both strings null, so they become UNKNOWN and Unknown error. With range
                  // present, its errorType name and its errorMessage are used, each defaulted if
                  // null. For example, a range with null errorType and message "declined" yields
                  // CheckoutError("UNKNOWN", "declined").
                  callback = (Function1)this.firstArg;
                  ErrorType errorType;
                  if (range != null && (errorType = range.errorType()) != null) {
                     errorCode = errorType.name();
                  } else {
                     errorCode = null;
                     if (range == null) {
                        // Leaves the switch, not onResult; execution continues at the
                        // default-filling code after the switch.
                        break;
                     }
                  }

                  errorMessage = range.errorMessage();
                  break;
               }
               case 3: {
                  RangeHolderB holder = (RangeHolderB)ThreadSettingsHelpers.getRawValue(result);
                  errorMessage = null;
                  RangeB range;
                  ResultStatus status;
                  if (holder != null) {
                     range = holder.getRangeB();
                     if (range != null) {
                        status = range.status();
                     } else {
                        status = null;
                     }
                  } else {
                     range = null;
                     status = null;
                  }

                  // range is non-null whenever status equals SUCCESS, because status is only read
                  // from a present range.
                  if (status == ResultStatus.SUCCESS) {
                     String idToken = range.idToken();
                     // A SUCCESS with a null or empty token still counts as a failure, reported
                     // with a fixed code and message that never pass through the UNKNOWN defaults.
                     if (idToken != null && idToken.length() != 0) {
                        callback = (Function1)this.secondArg;
                        IdTokenResult tokenResult = new IdTokenResult();
                        payload = tokenResult;
                        tokenResult.idToken = idToken;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break dispatch;
                     }

                     callback = (Function1)this.firstArg;
                     payload = new CheckoutError("ID_TOKEN_EMPTY", "Empty idToken received");
                     break dispatch;
                  }

                  // Covers non-SUCCESS statuses and a missing holder or range, mapped the same way
                  // as the kind 2 failure path.
                  callback = (Function1)this.firstArg;
                  ErrorType errorType;
                  if (range != null && (errorType = range.errorType()) != null) {
                     errorCode = errorType.name();
                  } else {
                     errorCode = null;
                     if (range == null) {
                        break;
                     }
                  }

                  errorMessage = range.errorMessage();
                  break;
               }
               case 4: {
                  RangeHolderC holder = (RangeHolderC)ThreadSettingsHelpers.getRawValue(result);
                  errorMessage = null;
                  RangeC range;
                  ResultStatus status;
                  if (holder != null) {
                     range = holder.getRangeC();
                     if (range != null) {
                        status = range.status();
                     } else {
                        status = null;
                     }
                  } else {
                     range = null;
                     status = null;
                  }

                  // As in kind 3, reaching SUCCESS implies range is non-null. No field is checked
                  // here, so a null title or subtitle passes into the payload unchanged.
                  if (status == ResultStatus.SUCCESS) {
                     callback = (Function1)this.secondArg;
                     boolean flagged = range.isFlagged();
                     String title = range.title();
                     String subtitle = range.subtitle();
                     FlaggedText2 text = new FlaggedText2();
                     payload = text;
                     text.flagged = flagged;
                     text.title = title;
                     text.subtitle = subtitle;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     break dispatch;
                  }

                  callback = (Function1)this.firstArg;
                  ErrorType errorType;
                  if (range != null && (errorType = range.errorType()) != null) {
                     errorCode = errorType.name();
                  } else {
                     errorCode = null;
                     if (range == null) {
                        break;
                     }
                  }

                  errorMessage = range.errorMessage();
                  break;
               }
               case 5: {
                  RangeHolderD holder = (RangeHolderD)ThreadSettingsHelpers.getRawValue(result);
                  errorMessage = null;
                  RangeD range;
                  ResultStatus status;
                  if (holder != null) {
                     range = holder.getRangeD();
                     if (range != null) {
                        status = range.status();
                     } else {
                        status = null;
                     }
                  } else {
                     range = null;
                     status = null;
                  }

                  // Both session ID and validation channel must be present, and the first missing
                  // one decides the error; a response missing both reports MISSING_VALIDATION_ID.
                  if (status == ResultStatus.SUCCESS) {
                     String sessionId = range.sessionId();
                     String validationChannel = range.validationChannel();
                     if (sessionId == null) {
                        callback = (Function1)this.firstArg;
                        errorCode = "MISSING_VALIDATION_ID";
                        errorMessage = "Missing session ID in response";
                        // Jumps past the UNKNOWN defaults straight to building the CheckoutError,
                        // since both strings are already set.
                        break buildError;
                     }

                     if (validationChannel == null) {
                        callback = (Function1)this.firstArg;
                        errorCode = "MISSING_VALIDATION_CHANNEL";
                        errorMessage = "Missing masked validation channel in response";
                        break buildError;
                     }

                     callback = (Function1)this.secondArg;
                     StringPair14 session = new StringPair14();
                     payload = session;
                     session.first = sessionId;
                     session.second = validationChannel;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     break dispatch;
                  }

                  callback = (Function1)this.firstArg;
                  ErrorType errorType;
                  if (range != null && (errorType = range.errorType()) != null) {
                     errorCode = errorType.name();
                  } else {
                     errorCode = null;
                     if (range == null) {
                        break;
                     }
                  }

                  errorMessage = range.errorMessage();
                  break;
               }
               case 6: {
                  RangeHolderE holder = (RangeHolderE)ThreadSettingsHelpers.getRawValue(result);
                  errorMessage = null;
                  RangeE range;
                  ResultStatus status;
                  if (holder != null) {
                     range = holder.getRangeE();
                     if (range != null) {
                        status = range.status();
                     } else {
                        status = null;
                     }
                  } else {
                     range = null;
                     status = null;
                  }

                  // On SUCCESS the response is mapped into a MaskedConsumersResult: one
                  // MaskedConsumerInfo per item, each holding one MaskedCardModel per card, an
                  // optional MaskedConsumerModel and the item's token.
                  if (status == ResultStatus.SUCCESS) {
                     callback = (Function1)this.secondArg;
                     String name = range.name();
                     AbstractCollection items = range.items();
                     // Each MaskedConsumerInfo built in the loop is appended to this list, which
                     // becomes the result's consumers.
                     ArrayList consumers = ListCopier2.copyList(items);
                     for (ConsumerItem item : (AbstractCollection<ConsumerItem>)items) {
                        Preconditions2.checkElementNotNull(item);
                        AbstractCollection cardItems = item.cards();
                        ArrayList cards = ListCopier2.copyList(cardItems);
                        for (CardItem card : (AbstractCollection<CardItem>)cardItems) {
                           Preconditions2.checkElementNotNull(card);
                           String maskedNumber = card.maskedNumber();
                           String expirationMonth = card.expirationMonth();
                           String expirationYear = card.expirationYear();
                           String brand = card.brand();
                           String cardType = card.cardType();
                           DigitalCardInfo digitalCard = card.digitalCard();
                           DigitalCardData cardData;
                           // The digital card part is optional; without it cardData stays null on
                           // the card model. Fields with no source in the response are set to null
                           // explicitly.
                           if (digitalCard != null) {
                              String cardholderName = digitalCard.cardholderName();
                              String tokenReferenceId = digitalCard.tokenReferenceId();
                              String digitalExpirationMonth = digitalCard.expirationMonth();
                              String digitalExpirationYear = digitalCard.expirationYear();
                              cardData = new DigitalCardData(0);
                              cardData.cardholderName = cardholderName;
                              cardData.tokenReferenceId = tokenReferenceId;
                              cardData.A03 = digitalExpirationMonth;
                              cardData.A01 = digitalExpirationYear;
                              cardData.A00 = null;
                              cardData.A02 = null;
                              $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           } else {
                              cardData = null;
                           }

                           String lastFour = card.lastFour();
                           MaskedCardModel cardModel = new MaskedCardModel(0);
                           cardModel.maskedNumber = maskedNumber;
                           cardModel.A09 = null;
                           cardModel.expirationMonth = expirationMonth;
                           cardModel.expirationYear = expirationYear;
                           cardModel.brand = brand;
                           cardModel.cardType = cardType;
                           cardModel.A01 = cardData;
                           cardModel.A00 = null;
                           cardModel.lastFour = lastFour;
                           cardModel.A03 = null;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           cards.add(cardModel);
                        }

                        ConsumerData consumerData = item.consumer();
                        MaskedConsumerModel consumerModel;
                        // The consumer model is built only when consumer data exists. Its identity
                        // object is created with all three fields null, and only the ID, first
                        // name, middle name and gender come from the response.
                        if (consumerData != null) {
                           String consumerId = consumerData.consumerId();
                           MaskedConsumerIdentityModel identity = new MaskedConsumerIdentityModel(0);
                           identity.A00 = null;
                           identity.A01 = null;
                           identity.A02 = null;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           String firstName = consumerData.firstName();
                           String middleName = consumerData.middleName();
                           String gender = consumerData.gender();
                           consumerModel = new MaskedConsumerModel();
                           consumerModel.A0B = consumerId;
                           consumerModel.identity = identity;
                           consumerModel.firstName = firstName;
                           consumerModel.A00 = null;
                           consumerModel.A0A = null;
                           consumerModel.A02 = null;
                           consumerModel.A05 = null;
                           consumerModel.A0C = null;
                           consumerModel.middleName = middleName;
                           consumerModel.gender = gender;
                           consumerModel.A08 = null;
                           consumerModel.A03 = null;
                           consumerModel.A04 = null;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                           consumerModel = null;
                        }

                        String token = item.token();
                        MaskedConsumerInfo consumerInfo = new MaskedConsumerInfo();
                        consumerInfo.items = cards;
                        consumerInfo.consumer = consumerModel;
                        consumerInfo.token = token;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        consumers.add(consumerInfo);
                     }

                     MaskedConsumersResult consumersResult = new MaskedConsumersResult();
                     payload = consumersResult;
                     consumersResult.name = name;
                     consumersResult.consumers = consumers;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     break dispatch;
                  }

                  callback = (Function1)this.firstArg;
                  ErrorType errorType;
                  if (range != null && (errorType = range.errorType()) != null) {
                     errorCode = errorType.name();
                  } else {
                     errorCode = null;
                     if (range == null) {
                        break;
                     }
                  }

                  errorMessage = range.errorMessage();
                  break;
               }
               case 7: {
                  // Unlike the other kinds, this branch reads the payload directly after marking
                  // the result read; a null holder and a null set both lead to the null_response
                  // annotation.
                  Preconditions2.checkNotNull(result);
                  result.markRead();
                  SetHolderA2 holder = (SetHolderA2)result.getPayload();
                  SetResult params;
                  if (holder != null) {
                     params = holder.getSetA();
                  } else {
                     params = null;
                  }

                  QuickPerformanceLogger logger;
                  // A null payload ends the marker with 3 and changes no state; finish is still
                  // called at the end of the branch.
                  if (params == null) {
                     logger = (QuickPerformanceLogger)this.thirdArg;
                     if (logger != null) {
                        logger.markerAnnotate(834744452, "error", "null_response");
                        logger.markerEnd(834744452, (short)3);
                     }
                  } else {
                     String cacheKey = params.cacheKey();
                     // A missing key becomes empty, which the check below treats as no refresh, so
                     // the marker then ends with 4.
                     if (cacheKey == null) {
                        cacheKey = "";
                     }

                     PrefsState state = (PrefsState)this.firstArg;
                     // Runs before state.cacheKey is read, and that key's length is taken below
                     // without a null check.
                     PrefsState.ensureLoaded(state);
                     String previousKey = state.cacheKey;
                     // Only refresh when a new, non-empty cache key arrives.
                     if (cacheKey.length() != 0 && (previousKey.length() <= 0 || !cacheKey.equals(previousKey))) {
                        AbstractCollection boolKeys = params.boolKeys();
                        ImmutableList boolValues = params.boolValues();
                        AbstractCollection longKeys = params.longKeys();
                        AbstractCollection rawLongValues = params.longValues();
                        ArrayList longValues = ListCopier2.copyList(rawLongValues);
                        Iterator longIterator = rawLongValues.iterator();
                        while(longIterator.hasNext()) {
                           longValues.add(RuntimeHelpers.nextValue(longIterator));
                        }

                        AbstractCollection doubleKeys = params.doubleKeys();
                        ImmutableList doubleValues = params.doubleValues();
                        AbstractCollection stringKeys = params.stringKeys();
                        ImmutableList stringValues = params.stringValues();
                        // These size and type checks run before any map is written.
                        RuntimeHelpers.checkSizes(boolKeys, boolValues, longKeys);
                        MessagingHelpers2.requireAllTypes(doubleKeys, doubleValues, stringKeys);
                        Preconditions2.checkValuesNotNull(stringValues);
                        // ListUtils.zip pairs keys with values by position. The maps are only ever
                        // put into here and never cleared, so keys missing from this response keep
                        // their earlier values.
                        Iterator pairs = ListUtils.zip(boolKeys, boolValues).iterator();

                        while(pairs.hasNext()) {
                           Pair2 pair = CoroutineUtils.nextPair(pairs);
                           Object key = pair.first;
                           Object value = pair.second;
                           state.boolMap.put(key, value);
                        }

                        pairs = ListUtils.zip(longKeys, longValues).iterator();

                        while(pairs.hasNext()) {
                           Pair2 pair = CoroutineUtils.nextPair(pairs);
                           Object key = pair.first;
                           long longValue = CollectionFactory.toLong(pair.second);
                           CoroutineUtils.putLong(key, state.longMap, longValue);
                        }

                        pairs = ListUtils.zip(doubleKeys, doubleValues).iterator();

                        while(pairs.hasNext()) {
                           Pair2 pair = CoroutineUtils.nextPair(pairs);
                           Object key = pair.first;
                           double doubleValue = CoroutineUtils.toDouble(pair.second);
                           state.doubleMap.put(key, doubleValue);
                        }

                        pairs = ListUtils.zip(stringKeys, stringValues).iterator();

                        while(pairs.hasNext()) {
                           Pair2 pair = CoroutineUtils.nextPair(pairs);
                           Object key = pair.first;
                           Object value = pair.second;
                           state.stringMap.put(key, value);
                        }

                        boolKeys.size();
                        longKeys.size();
                        doubleKeys.size();
                        stringKeys.size();

                        try {
                           ((Clock3)ServiceLocator6.getService(197313)).now();
                        } catch (Exception e) {
                           System.currentTimeMillis();
                        }

                        // Plain keys and values are checked and merged only after the four typed
                        // maps.
                        AbstractCollection plainKeys = params.plainKeys();
                        ImmutableList plainValues = params.plainValues();
                        Preconditions2.checkNotNull(plainKeys);
                        Preconditions2.checkListNotNull(plainValues);
                        pairs = ListUtils.zip(plainKeys, plainValues).iterator();

                        while(pairs.hasNext()) {
                           Pair2 pair = CoroutineUtils.nextPair(pairs);
                           Object key = pair.first;
                           Object value = pair.second;
                           state.plainMap.put(key, value);
                        }

                        // The key is set only after every map is merged. Because it is stored
                        // here, a later response with the same key is skipped by the check above,
                        // even if the persisting below fails.
                        state.cacheKey = cacheKey;
                        plainKeys.size();

                        // Persist the fetched params into the session's preferences, prefixed by type.
                        try {
                           // The preferences file is picked per session by appending the session's
                           // A02 value to a fixed prefix. clear removes every earlier entry before
                           // the rewrite, so the file holds exactly the in-memory maps.
                           PrefsEditor editor = ((ResultHelperFactory)state.factoryLazy.getValue()).forKey(Strings2.concatStrings("darts_quick_params_", ((FbUserSessionImpl)state.session).currentUserId)).edit();
                           editor.clear();
                           Iterator entries = CollectionFactory.entryIterator(state.boolMap);

                           // Each map gets its own prefix (b:, l:, d:, s:, c:), so equal keys in
                           // different maps do not collide in one file; g: holds the cache key.
                           while(entries.hasNext()) {
                              Map.Entry entry = CollectionFactory.nextEntry(entries);
                              String key = CollectionFactory.entryKey(entry);
                              boolean boolValue = CollectionFactory.toBoolean(entry.getValue());
                              editor.putBoolean(Strings2.concatStrings("b:", key), boolValue);
                           }

                           entries = CollectionFactory.entryIterator(state.longMap);

                           while(entries.hasNext()) {
                              Map.Entry entry = CollectionFactory.nextEntry(entries);
                              String key = CollectionFactory.entryKey(entry);
                              long longValue = CollectionFactory.toLong(entry.getValue());
                              editor.putLong(Strings2.concatStrings("l:", key), longValue);
                           }

                           entries = CollectionFactory.entryIterator(state.doubleMap);

                           while(entries.hasNext()) {
                              Map.Entry entry = CollectionFactory.nextEntry(entries);
                              String key = CollectionFactory.entryKey(entry);
                              double doubleValue = CoroutineUtils.toDouble(entry.getValue());
                              String prefKey = Strings2.concatStrings("d:", key);
                              // Doubles are not written through a typed put call; the editor is
                              // prepared and the value goes straight into its pending map.
                              PrefsEditor.prepare(editor);
                              editor.pending.put(prefKey, doubleValue);
                           }

                           entries = CollectionFactory.entryIterator(state.stringMap);

                           while(entries.hasNext()) {
                              Map.Entry entry = CollectionFactory.nextEntry(entries);
                              String key = CollectionFactory.entryKey(entry);
                              String value = CollectionFactory.entryValue(entry);
                              editor.putString(Strings2.concatStrings("s:", key), value);
                           }

                           entries = CollectionFactory.entryIterator(state.plainMap);

                           while(entries.hasNext()) {
                              Map.Entry entry = CollectionFactory.nextEntry(entries);
                              String key = CollectionFactory.entryKey(entry);
                              String value = CollectionFactory.entryValue(entry);
                              editor.putString(Strings2.concatStrings("c:", key), value);
                           }

                           // The cache key is saved in the same edit and the same apply as the
                           // params.
                           editor.putString("g:", state.cacheKey);
                           editor.apply();
                        } catch (Exception e) {
                           e.getMessage();
                        }

                        // Every annotation and end call is guarded, since the logger may be null
                        // for this handler.
                        logger = (QuickPerformanceLogger)this.thirdArg;
                        if (logger != null) {
                           logger.markerAnnotate(834744452, "source", "network");
                        }

                        // The snapshot's size and each of its key/value pairs are attached to the
                        // marker before it ends with 2.
                        QueryParams snapshot = state.snapshot();
                        if (logger != null) {
                           logger.markerAnnotate(834744452, "prefs_param_count", (long)snapshot.size());
                        }

                        Iterator snapshotEntries = snapshot.entrySet().iterator();

                        while(snapshotEntries.hasNext()) {
                           Map.Entry entry = CollectionFactory.nextEntry(snapshotEntries);
                           String key = CollectionFactory.entryKey(entry);
                           String value = CollectionFactory.entryValue(entry);
                           if (logger != null) {
                              logger.markerAnnotate(834744452, key, value);
                           }
                        }

                        if (logger != null) {
                           logger.markerEnd(834744452, (short)2);
                        }
                     } else {
                        // Same or empty key: nothing is merged or written, and the marker ends
                        // with 4.
                        logger = (QuickPerformanceLogger)this.thirdArg;
                        if (logger != null) {
                           logger.markerEnd(834744452, (short)4);
                        }
                     }
                  }

                  // Reached on all three outcomes that do not throw (null response, refresh and
                  // unchanged key), so secondArg is finished in each of them.
                  ResultWrapper.finish(this.secondArg);
                  return;
               }
               case 8: {
                  GraphQlTree tree = ComposeHelpers.getTree(result);
                  BindCreditCard card = null;
                  GraphQlTree response;
                  Handler handler;
                  Runnable runnable;
                  // The short-circuit order matters: card is read only when both tree and response
                  // exist. With both present and no card, the Function0 runnable is posted. In
                  // every other case the result runnable gets card, which is null when tree or
                  // response was missing and non-null when a card came back.
                  if (tree != null && (response = CoroutineUtils.getNullableTree(tree, BindCreditCardResponse.class, 1227540468, -1025616561)) != null
                        && (card = (BindCreditCard)response.getCachedNullableTree(96784904, BindCreditCard.class, -725003644)) == null) {
                     handler = (Handler)this.firstArg;
                     runnable = new BindCreditCardRunnable((Function0)this.thirdArg);
                  } else {
                     handler = (Handler)this.firstArg;
                     runnable = new BindCreditCardResultRunnable(card, (BindCreditCardCallback)this.secondArg);
                  }

                  // Either runnable runs on the Handler's thread, not on the thread that delivered
                  // the result.
                  handler.post(runnable);
                  return;
               }
               case 9: {
                  TextHolderY holder = (TextHolderY)ThreadSettingsHelpers.getRawValue(result);
                  TextHolderX textHolder;
                  TextRefI textRef;
                  Object text;
                  // text is non-null only when all three nested holders are present.
                  if (holder != null && (textHolder = holder.getTextRefI()) != null && (textRef = textHolder.getTextRefH()) != null) {
                     text = textRef.getTextP();
                  } else {
                     text = null;
                  }

                  ((StoryPrivacyFetcher)this.thirdArg).cachedPrivacy = text != null ? Pair2.create(((FbUserSessionImpl)this.firstArg).userId, text) : null;
                  // Just before this, the fetcher's cache was set to a Pair2 of the session's A00
                  // value and the text, or to null when no text came back, so an empty response
                  // also clears an earlier cached value. The text, possibly null, then completes
                  // secondArg.
                  ResultWrapper.setResult(this.secondArg, text);
                  return;
               }
               default:
                  // A null result and a null payload both end in a GraphQlResultException passed
                  // to firstArg.
                  if (result != null) {
                     Object rawPayload = result.getPayload();
                     if (rawPayload != null) {
                        try {
                           TransformedQueryObserver observer = (TransformedQueryObserver)this.thirdArg;
                           // The transform runs before markRead, so a throwing transform leaves
                           // the result unmarked and routes its exception to firstArg.
                           Object transformed = ((Function)this.secondArg).apply(rawPayload);
                           // getClass throws NullPointerException when the transform returns null,
                           // so that case reaches the catch and onError instead of publishing null
                           // data.
                           transformed.getClass();
                           result.markRead();
                           QueryResultState resultState = new QueryResultState();
                           resultState.data = transformed;
                           resultState.error = null;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           // The new state is stored on the observer before notifying, and the
                           // value read back from it is what observers receive.
                           observer.latestState = resultState;
                           QueryResultState latest = observer.latestState;
                           ((QueryObservable)observer).observable.notifyObservers(latest);
                           return;
                        } catch (Exception e) {
                           ((ResponseErrorHandler)this.firstArg).onError(e);
                           return;
                        }
                     }
                  }

                  ((ResponseErrorHandler)this.firstArg).onError(new GraphQlResultException("GraphQLResult is null."));
                  return;
            }

            // Reached only from failure paths that left the switch with break; each string that is
            // still null gets its default.
            if (errorCode == null) {
               errorCode = "UNKNOWN";
            }

            if (errorMessage == null) {
               errorMessage = "Unknown error";
            }
         }

         // Failure paths of kinds 2 to 6 end here, except the empty-token case of kind 3, which
         // builds its CheckoutError itself.
         payload = new CheckoutError(errorCode, errorMessage);
      }

      // Only kinds 2 to 6 reach this call; callback is the success or failure Function1 chosen
      // above, and it receives exactly one payload per result.
      callback.invoke(payload);
   }
}

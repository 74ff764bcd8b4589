/*
 * Turns one JSON account item string into a ProviderItem, and separately checks saved credentials
 * for age. parseCredentialItem resolves the user id and token through fallback keys, then turns
 * optional generic data into EligibilityData, whose eligibility fields parseEligibility reads
 * under version key "3". Malformed JSON, or a missing id or token, raises FetchException with an
 * error code. Parsing never rejects by age; checkNotExpired does that on the resulting item.
 */
package app.messaging;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CredentialItemParser {
   public static final CredentialItemParser INSTANCE = new CredentialItemParser(0);
   /**
    * Returned whenever an eligibility value is absent or unmatched, and for SSO when the data is
    * too old.
    */
   public static final EligibilityStatus DEFAULT_ELIGIBILITY = EligibilityStatus.FXAccountItemEligibilityNoData;

   public CredentialItemParser() {
   }

   /**
    * Example: for field sso_eligibility, {"sso_eligibility":{"3":"V"}} returns the constant whose
    * toString() is V. A missing object, a missing "3" key (read as empty) or a value that matches
    * no constant returns the default.
    */
   public static final EligibilityStatus parseEligibility(String versionNumber, String field, JSONObject genericData) {
      JSONObject eligibilityJson = genericData.optJSONObject(field);
      EligibilityStatus status;
      if (eligibilityJson != null) {
         String value = eligibilityJson.optString(versionNumber, "");
         // Linear scan over ALL_VALUES: the first constant whose string form equals the value
         // wins, and candidate ends as null when none does.
         Iterator iterator = EligibilityStatus.ALL_VALUES.iterator();
         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
         } while (!Preconditions2.areEqual(candidate.toString(), value));

         status = (EligibilityStatus) candidate;
         if (status != null) {
            return status;
         }
      }

      status = DEFAULT_ELIGIBILITY;
      return status;
   }

   public final ProviderItem parseCredentialItem(String accountItem, String genericData, String timestamp, SessionConfig sessionConfig, CredentialSource credentialSource, PopulationConditions populationConditions) throws FetchException {
      JSONObject accountJson;
      try {
         accountJson = CoroutineUtils.parseJson(accountItem);
      } catch (Exception e) {
         throw new FetchException(StringUtils2.concatStrings("Invalid account item json: ", e.getMessage()), ErrorCode2.ITEM_INVALID_FORMAT);
      }

      JSONObject profile = accountJson.optJSONObject("profile");
      String userId;
      // Id lookup order is profile.userId, then top-level userId, then user_id; the first
      // non-empty value wins.
      if (profile == null || (userId = profile.optString("userId", "")) == null) {
         userId = "";
      }

      if (userId.length() <= 0) {
         userId = accountJson.optString("userId", "");
         if (userId.length() == 0) {
            userId = accountJson.optString("user_id", "");
         }
      }

      if (userId.length() == 0) {
         throw new FetchException(StringFormatter3.format("Missing userId for credentialSource ", credentialSource), ErrorCode2.ITEM_MISSING_FIELD);
      }

      // Token lookup order mirrors the id: accessToken, access_token, auth_token.
      String authToken = accountJson.optString("accessToken", "");
      if (authToken.length() == 0) {
         authToken = accountJson.optString("access_token", "");
      }

      if (authToken.length() == 0) {
         authToken = accountJson.optString("auth_token", "");
      }

      if (authToken.length() == 0) {
         throw new FetchException(StringFormatter3.format("Missing accessToken for credentialSource ", credentialSource), ErrorCode2.ITEM_MISSING_FIELD);
      }

      Long parsedTimestamp;
      EligibilityData eligibilityData;
      parseGenericData: {
         String genericDataString;
         resolveGenericData: {
            // Generic data embedded in the item wins; otherwise only the active account may use the separately passed one
            try {
               // Embedded generic_data wins when present and not JSON null; if it is not an
               // object, getJSONObject throws and the item is rejected as invalid format.
               boolean hasGenericData = accountJson.has("generic_data");
               // Set to null here and never reassigned, so the item timestamp comes only from the
               // timestamp argument.
               parsedTimestamp = null;
               if (hasGenericData && !accountJson.isNull("generic_data")) {
                  genericDataString = accountJson.getJSONObject("generic_data").toString();
                  if (genericDataString != null) {
                     break resolveGenericData;
                  }
               }
            } catch (Exception e) {
               throw new FetchException(StringUtils2.concatStrings("Invalid embedded generic data: ", e.getMessage()), ErrorCode2.ITEM_INVALID_FORMAT);
            }

            // For non-active sources, or when the argument is null or empty, eligibilityData stays
            // null instead of failing.
            if (credentialSource != CredentialSource.ACTIVE_ACCOUNT || genericData == null || genericData.length() == 0) {
               eligibilityData = null;
               break parseGenericData;
            }

            genericDataString = genericData;
         }

         try {
            JSONObject genericDataJson = CoroutineUtils.parseJson(genericDataString);
            // Every eligibility lookup uses the key "3" inside its field's object.
            String versionNumber = String.valueOf(3);
            // -1 marks a missing timestamp: it skips the age check and is still stored as the data
            // timestamp.
            long dataTimestamp = genericDataJson.optLong("timestamp", -1L);
            EligibilityStatus eligibilitySso;
            if (dataTimestamp != -1L) {
               // SSO eligibility older than 45 days is treated as missing
               long maxAge = TimeUnit.DAYS.toMillis(45L);
               // Example: data stamped 50 days ago exceeds the 45-day limit, so SSO falls back to
               // the default while NTA and NTA super are still parsed.
               if (System.currentTimeMillis() - dataTimestamp > maxAge) {
                  eligibilitySso = DEFAULT_ELIGIBILITY;
               } else {
                  eligibilitySso = parseEligibility(versionNumber, "sso_eligibility", genericDataJson);
               }
            } else {
               eligibilitySso = parseEligibility(versionNumber, "sso_eligibility", genericDataJson);
            }

            EligibilityStatus eligibilityNta = parseEligibility(versionNumber, "nta_eligibility", genericDataJson);
            EligibilityStatus eligibilityNtaSuper = parseEligibility(versionNumber, "nta_super_eligibility", genericDataJson);
            boolean isFeta = genericDataJson.optBoolean("is_feta", false);
            String personalization = genericDataJson.optString("personalization_data");
            // An absent or empty personalization string becomes null.
            String personalizationData = personalization.length() <= 0 ? null : personalization;
            int versionNumberValue = genericDataJson.optInt("version_number", 0);
            eligibilityData = new EligibilityData();
            eligibilityData.ssoEligibility = eligibilitySso;
            eligibilityData.ntaEligibility = eligibilityNta;
            eligibilityData.ntaSuperEligibility = eligibilityNtaSuper;
            eligibilityData.isFeta = isFeta;
            eligibilityData.personalizationData = personalizationData;
            eligibilityData.timestamp = dataTimestamp;
            eligibilityData.versionNumber = versionNumberValue;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } catch (Exception e) {
            throw new FetchException(StringUtils2.concatStrings("Invalid generic data: ", e.getMessage()), ErrorCode2.ITEM_INVALID_FORMAT);
         }
      }

      // The timestamp argument is parsed as a long when given; otherwise the item has no
      // timestamp, and checkNotExpired will not reject it.
      Long itemTimestamp = timestamp != null ? LongParser.parse(timestamp) : parsedTimestamp;
      return new ProviderItem(itemTimestamp, userId, authToken, sessionConfig, credentialSource, eligibilityData, populationConditions);
   }

   public final void checkNotExpired(ProviderItem credential) throws FetchException {
      CredentialSource source = credential.source;
      Number itemTimestamp = credential.timestamp;
      // Saved credentials older than 85 days are rejected
      if (source == CredentialSource.SAVED_ACCOUNTS && itemTimestamp != null) {
         long createdAt = itemTimestamp.longValue();
         if (System.currentTimeMillis() - createdAt > TimeUnit.DAYS.toMillis(85L)) {
            throw new FetchException(StringFormatter3.format("Expired credential for credentialSource ", source), ErrorCode2.ITEM_EXPIRED);
         }
      }

   }

   public CredentialItemParser(int i) {
   }
}

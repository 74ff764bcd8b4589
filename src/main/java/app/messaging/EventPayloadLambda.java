/*
 * Fills an analytics logger for one logged event from four values captured at construction, with
 * switchIndex choosing how each value is cast and used. invoke() receives the logger, writes a
 * session id and a product type, then appends parameters and extra entries, and returns the same
 * logger. Every branch takes its session id from the captured data first and falls back to the
 * connection's uniqueId. putSessionId holds the lookup shared by cases 0 to 15, and the later
 * cases repeat that logic inline for other source types.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EventPayloadLambda extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke(); values with no case of their own (19 to 21, and anything above
     * 24) run the default branch.
     */
    public final int switchIndex;
    /**
     * Cast to ConnectionHolder2 by every branch that reads it, which provides the fallback session
     * id and, in some branches, extras from a new event builder.
     */
    public final Object context;
    /**
     * A Map in most branches but a PurchaseUpdate in cases 22 to 24, so its type must match
     * switchIndex.
     */
    public final Object payload;
    /**
     * A PurchaseDetails in cases 0 to 15, a CatalogSync in 16 to 18, a raw payload in 22 to 24 and
     * a ProductType2 in the default branch.
     */
    public final Object source;
    /**
     * A LogParams2 in cases 0 to 18, a Map in 22 to 24 and a raw payload in the default branch.
     */
    public final Object eventParams;

    /**
     * The parameter order differs from the field order, so callers must pass source and
     * eventParams before context and payload.
     */
    public EventPayloadLambda(int switchIndex, Object source, Object eventParams, Object context, Object payload) {
        super(1);
        this.switchIndex = switchIndex;
        this.context = context;
        this.payload = payload;
        this.source = source;
        this.eventParams = eventParams;
    }

    // Writes the session id, falling back to the connection's id, and returns the purchase details
    public static PurchaseDetails putSessionId(AnalyticsEvent3 event, EventPayloadLambda lambda) {
        // The context cast runs before the null check, so context must be a ConnectionHolder2 even
        // when the details carry their own session id.
        ConnectionHolder2 connection = (ConnectionHolder2) lambda.context;
        PurchaseDetails purchaseDetails = (PurchaseDetails) lambda.source;
        String sessionId;
        // Details with sessionId "s1" write "s1"; null details or a null sessionId write
        // connection.uniqueId instead.
        if (purchaseDetails == null || (sessionId = purchaseDetails.sessionId) == null) {
            sessionId = connection.uniqueId;
        }
        event.putString("session_id", sessionId);
        // Returns the details, possibly null, so invoke() can read productType without casting
        // source again.
        return purchaseDetails;
    }

    @Override
    public Object invoke(Object obj) {
        AnalyticsLogger5 logger = (AnalyticsLogger5) obj;
        switch (this.switchIndex) {
            case 0:
            case 1:
            {
                String productType;
                PurchaseDetails details = putSessionId(logger, this);
                // A missing details object or product type is logged as "ALL_PRODUCTS" rather than
                // left unset.
                if (details == null || (productType = details.productType) == null) {
                    productType = "ALL_PRODUCTS";
                }
                AppUtils.setProductType(logger, productType);
                // Parameters go under the "event_payload" key before the payload map's entries are
                // added.
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            }
            case 2:
            case 3:
            case 4:
                // These cases pass productType straight through with no "ALL_PRODUCTS" fallback,
                // so the details returned here must be non-null.
                AppUtils.setProductType(logger, putSessionId(logger, this).productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            case 5:
            case 6:
            case 7:
                AppUtils.setProductType(logger, putSessionId(logger, this).productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            case 8:
            case 9:
            case 10:
                AppUtils.setProductType(logger, putSessionId(logger, this).productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            case 11:
            case 12:
            case 14:
            {
                String productType;
                PurchaseDetails details = putSessionId(logger, this);
                if (details == null || (productType = details.productType) == null) {
                    productType = "ALL_PRODUCTS";
                }
                AppUtils.setProductType(logger, productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            }
            case 13:
            case 15:
                AppUtils.setProductType(logger, putSessionId(logger, this).productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            case 16:
            case 17:
            case 18:
            {
                // Source is a CatalogSync here, so the PurchaseDetails helper cannot be used and
                // the same fallback is written out inline.
                ConnectionHolder2 connection = (ConnectionHolder2) this.context;
                CatalogSync catalogSync = (CatalogSync) this.source;
                String sessionId;
                if (catalogSync == null || (sessionId = catalogSync.sessionId) == null) {
                    sessionId = connection.uniqueId;
                }
                ProviderHelpers.putSessionId(logger, sessionId);
                AppUtils.setProductType(logger, catalogSync.productType);
                logger.putParams((LogParams2) this.eventParams, "event_payload");
                logger.putAll((Map) this.payload);
                return logger;
            }
            case 22:
            {
                // Session id is looked up in three steps: the update's own id, then its details'
                // id, then the connection's uniqueId.
                PurchaseUpdate purchaseUpdate = (PurchaseUpdate) this.payload;
                String sessionId = purchaseUpdate.getSessionId();
                if (sessionId == null) {
                    ConnectionHolder2 connection = (ConnectionHolder2) this.context;
                    PurchaseDetails details = purchaseUpdate.getDetails();
                    sessionId = details != null ? details.sessionId : null;
                    if (sessionId == null) {
                        sessionId = connection.uniqueId;
                    }
                }
                ProviderHelpers.putSessionId(logger, sessionId);
                AppUtils.setProductType(logger, purchaseUpdate.getProductType());
                ProviderHelpers.putPayload(logger, this.source);
                // Unlike cases 23 and 24, this case adds extras from a new event builder on the
                // connection to the event parameters.
                logger.putAll(MapFactory2.plus((Map) this.eventParams, ((ConnectionHolder2) this.context).newEventBuilder(null).extras));
                return logger;
            }
            case 23:
            case 24:
            {
                PurchaseUpdate purchaseUpdate = (PurchaseUpdate) this.payload;
                String sessionId = purchaseUpdate.getSessionId();
                if (sessionId == null) {
                    ConnectionHolder2 connection = (ConnectionHolder2) this.context;
                    PurchaseDetails details = purchaseUpdate.getDetails();
                    sessionId = details != null ? details.sessionId : null;
                    if (sessionId == null) {
                        sessionId = connection.uniqueId;
                    }
                }
                ProviderHelpers.putSessionId(logger, sessionId);
                AppUtils.setProductType(logger, purchaseUpdate.getProductType());
                ProviderHelpers.putPayload(logger, this.source);
                logger.putAll((Map) this.eventParams);
                return logger;
            }
            default:
            {
                ConnectionHolder2 connection = (ConnectionHolder2) this.context;
                Map map = (Map) this.payload;
                // Reads the session id from the payload map under the EventType.SESSION_ID key
                // before falling back to the connection.
                String sessionId = CollectionFactory.getString(EventType.SESSION_ID.value, map);
                ProviderHelpers.putSessionId(logger, sessionId != null ? sessionId : connection.uniqueId);
                // Product type is stored as an enum under "product_type" instead of going through
                // AppUtils.setProductType.
                logger.putEnum((ProductType2) this.source, "product_type");
                ProviderHelpers.putPayload(logger, this.eventParams);
                logger.putAll(MapFactory2.plus(map, connection.newEventBuilder(null).extras));
                return logger;
            }
        }
    }
}

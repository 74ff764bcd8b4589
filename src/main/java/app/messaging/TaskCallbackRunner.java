/*
 * A second result handler dispatched by tag, holding two untyped slots, target and callback, plus
 * a name string. onResult switches on the tag, and each case casts the slots to what it needs.
 * Examples are an FbUserSession and IABAdsContext for the token case, an AtomicBoolean and
 * Function1 for the challenge-info case, and a DeviceRegistrar and byte array for registration.
 * Depending on the case, the name becomes part of a cache key or is passed to a log line, a
 * logger, the info object or the registrar. Tags outside 0 to 5 do nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class TaskCallbackRunner implements ResponseHandler4 {
    public final int tag;
    public final Object target;
    public final String name;
    public final Object callback;

    /**
     * The argument order (target, callback, name, tag) differs from the field order. Swapping
     * target and callback would fail at the casts in onResult.
     */
    public TaskCallbackRunner(Object target, Object callback, String name, int tag) {
        this.tag = tag;
        this.target = target;
        this.name = name;
        this.callback = callback;
    }

    @Override // app.messaging.ResponseHandler4
    public final void onResult(ArchiveGridResult Result) {
        switch (this.tag) {
            // Stops silently when the data, the payload or the serialized token is null, so
            // nothing is cached, published or logged.
            case 0: {
                Checks.requireResult(Result);
                ShopifyTokenResult tokenResult = (ShopifyTokenResult) Result.getData();
                if (tokenResult != null) {
                    ShopifyTokenPayload payload = tokenResult.getPayload();
                    if (payload != null) {
                        String token = payload.getSerializedToken();
                        if (token != null) {
                            FbUserSession session = (FbUserSession) this.target;
                            String name = this.name;
                            IABAdsContext context = (IABAdsContext) this.callback;
                            // target must be an FbUserSessionImpl, not just any FbUserSession,
                            // because userId is read from the implementation class.
                            String userId = ((FbUserSessionImpl) session).userId;
                            // The token is stored under a key joined from the session's userId,
                            // "_" and name, so the same user with different names keeps separate
                            // entries.
                            ShopifyTokenCache.TOKENS.put(Concat.join(userId, "_", name), token);
                            ((EventPublisher) ServiceLocator6.getService(82441)).publish(new TokenUpdatedEvent());
                            String adsId = context.adsId;
                            // The ads log pairs the context's adsId with a one-entry map holding
                            // the token under "serialized_shopify_token".
                            Map map = MapFactory.mapOf("serialized_shopify_token", token);
                            AdsEventLogger.log(session, adsId, StringTable.getString(373), map);
                        }
                    }
                }
                return;
            }
            case 1: {
                Checks.requireResultAt(Result, 0);
                // When tryClaim on the AtomicBoolean target returns false, nothing is delivered
                // for this result.
                if (ProviderFactory.tryClaim((AtomicBoolean) this.target)) {
                    ChallengeResponse challengeResponse = (ChallengeResponse) Result.getData();
                    // Each step of the chain checks for null, so a missing response, challenge,
                    // series or info leaves title, number and uri null.
                    ChallengeData challenge = challengeResponse != null ? challengeResponse.getChallenge() : null;
                    ChallengeSeries series = challenge != null ? challenge.getSeries() : null;
                    ChallengeSeriesInfo info = series != null ? series.getInfo() : null;
                    Function1 function1 = (Function1) this.callback;
                    String name = this.name;
                    String title = null;
                    Integer number = null;
                    String uri = null;
                    if (info != null) {
                        title = info.getTitle();
                        CountNode count = info.getCount();
                        if (count != null) {
                            number = count.getNumber();
                        }
                        ChallengeImageHolder image = info.getImage();
                        if (image != null) {
                            ImageData photo = image.getPhoto();
                            if (photo != null) {
                                PhotoRef photoRef = photo.getUri();
                                if (photoRef != null) {
                                    uri = photoRef.getUri();
                                }
                            }
                        }
                    }
                    // The constructor takes name, title, uri, number, then null, so uri comes
                    // before number.
                    function1.invoke(new DailyGameChallengeInfo(name, title, uri, number, null));
                }
                return;
            }
            // Picks which stored object to complete with: callback when the tool subtree exists,
            // otherwise target after logging the tool name. ResultWrapper.complete is called
            // either way.
            case 2: {
                Checks.requireResultAt(Result, 0);
                GraphQlTree data = (GraphQlTree) Result.getData();
                Object outcome;
                if (data != null && data.getCachedNullableTree(1607537578, ChallengeToolFragment.class, -1305773506) != null) {
                    outcome = this.callback;
                } else {
                    Logger4.errorFormat("MobiClawToolResponseSubmitter", "Tool response failed stage=empty_payload tool=%s",
                            this.name);
                    outcome = this.target;
                }
                ResultWrapper.complete(outcome);
                return;
            }
            // success needs data, the subtree and a true flag. The logger gets null as the reason
            // on success and "empty_response" otherwise, and it runs before the Function1
            // callback.
            case 3: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                TreeJNI cachedNullableTree;
                if (data != null && (cachedNullableTree = data.getCachedNullableTree(1217607371, SeriesEndFragment.class,
                        -1344813884)) != null && cachedNullableTree.getBooleanValue(-1867169789)) {
                    success = true;
                } else {
                    Logger4.warn("DGChallenge.End", "End challenge mutation returned success=false");
                }
                DailyChallengeEndLogger.log((FbUserSession) this.target, this.name, success ? null : "empty_response", success);
                ((Function1) this.callback).invoke(Boolean.valueOf(success));
                return;
            }
            // Unlike case 3, no flag is read: success only requires the series child and its
            // result subtree to exist.
            case 4: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                boolean success = false;
                if (data != null) {
                    GraphQlTree seriesTree = TreeAccess.getChild(data, TurnOnSeriesFragment.class, 1639427825, 1824960564);
                    if (seriesTree != null
                            && seriesTree.getCachedNullableTree(1962223834, TurnOnResultFragment.class, 1974465093) != null) {
                        success = true;
                    }
                }
                if (!success) {
                    Logger4.warn("DGChallenge.TurnOn", "Turn on challenge series mutation returned no series");
                }
                DailyChallengeTurnOnLogger.log((FbUserSession) this.target, this.name, success ? null : "empty_response", success);
                ((Function1) this.callback).invoke(Boolean.valueOf(success));
                return;
            }
            case 5: {
                GraphQlTree data = CallbackHelpers.getTree(Result);
                if (data != null) {
                    GraphQlTree seriesTree = TreeAccess.getChild(data, SeriesFragment.class, 907368206, -591529137);
                    if (seriesTree != null) {
                        // Only the last entry of the series list is used; an empty list gives null
                        // and nothing is registered.
                        GraphQlTree entry = (GraphQlTree) ListAccess.lastOrNull(
                                seriesTree.getCachedTreeList(354801055, SeriesListFragment.class, 1928823790));
                        if (entry != null) {
                            DeviceRegistrar registrar = (DeviceRegistrar) this.target;
                            String name = this.name;
                            byte[] bytes = (byte[]) this.callback;
                            // The comparison is exact and null-safe, so a null string or any other
                            // value, such as "SUCCESS", maps to "failed".
                            String status = "success".equals(entry.getCachedNullableString(-934426595)) ? "registered"
                                    : "failed";
                            // A null byte array is passed on as null rather than decoded.
                            DeviceRegistrar.register(registrar, name, bytes != null ? CallbackHelpers.decodeBytes(bytes) : null,
                                    null, new RegistrationCallback(status, 9));
                        }
                    }
                }
                return;
            }
            // Tags other than 0 to 5 return without touching any field.
            default:
                return;
        }
    }
}

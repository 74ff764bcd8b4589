/*
 * Runs one of many unrelated background tasks picked by the integer taskKind, with owner and
 * payload holding inputs whose types depend on that kind. call() casts both objects to whatever
 * the chosen branch needs, so a kind paired with the wrong objects fails with a ClassCastException
 * only when call() runs. Kinds 12 and 11 time an HTTP download and upload and report phase, error
 * text, elapsed time, throughput and round trip time to an UploadCallback3. The other kinds fetch
 * sessions, tokens or GraphQL results, wait on futures, or hand off to resolved services, and any
 * unlisted kind loads a URI.
 */
package app.messaging;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.collect.ImmutableList;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchCallable implements Callable {
  /**
   * Selects the branch in call(): 0 to 13 each have their own case, and every other value falls to
   * the URI load.
   */
  public final int taskKind;
  /**
   * Main task input, typed per kind: an UploadInfo for 11 and 12, a PaymentRequest for 8 and 9, a
   * Provider4 for 1 and 13.
   */
  public final Object payload;
  /**
   * Second input, also typed per kind: the UploadCallback3 that receives results for 11 and 12, a
   * Future for 7, and the Uri for the default branch.
   */
  public final Object owner;

  public SwitchCallable(Object owner, Object payload, int taskKind) {
    this.taskKind = taskKind;
    this.payload = payload;
    this.owner = owner;
  }

  /**
   * Stores the session as owner and the payment request as payload, the same fields the general
   * constructor fills.
   */
  public SwitchCallable(FbUserSession session, PaymentRequest paymentRequest, int taskKind) {
    this.taskKind = taskKind;
    this.payload = paymentRequest;
    this.owner = session;
  }

  @Override
  public Object call() throws InterruptedException, ExecutionException {
    switch (taskKind) {
      case 13: {
        return ((UserSessionProvider2) ((Provider4) payload).get()).getUserSession();
      }
      case 12: {
        // Measures download throughput by reading the response body.
        AbstractCollection bytesAndTimes = CollectionFactory.newCollection();
        // connectionState holds the last phase reached, so a failure reports where it stopped:
        // DEFAULT until headers are set, then CONNECTED, READING once the body stream is
        // requested, and COMPLETE after the stream is closed.
        Integer connectionState = LazyMode.DEFAULT;
        long connectStartTime = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        // The totals sit outside the try so the IOException handler can still report partial
        // throughput.
        long totalBytesRead = 0L;
        long totalReadTimeMs = 0L;
        try {
          UploadCallback3 uploadCallback = (UploadCallback3) owner;
          UploadInfo uploadInfo = (UploadInfo) payload;
          URL url = new URL(uploadInfo.uploadType);
          connection = (HttpURLConnection) url.openConnection();
          // The uploadSize value, cut to an int, becomes both the connect and the read timeout in
          // milliseconds.
          int uploadTimeout = (int) uploadInfo.uploadSize;
          connection.setConnectTimeout(uploadTimeout);
          connection.setReadTimeout(uploadTimeout);
          Map uploadHeaders = uploadInfo.uploadHeaders;
          if (uploadHeaders != null) {
            Iterator headerIterator = CollectionFactory.iteratorOf(uploadHeaders);
            while (headerIterator.hasNext()) {
              Map.Entry entry = CollectionFactory.nextEntry(headerIterator);
              connection.setRequestProperty(CollectionFactory.keyOf(entry), CollectionFactory.valueOf(entry));
            }
          }
          connectionState = LazyMode.CONNECTED;

          ConnectionUtils.applyRequestConfig(connection, -1304889537);
          long connectedTime = SystemClock.elapsedRealtime();
          // connectMs covers everything from the start up to the return of applyRequestConfig,
          // including URL parsing and header setup.
          uploadCallback.connectMs = connectedTime - connectStartTime;
          connectionState = LazyMode.READING;
          InputStream inputStream = ConnectionUtils.openInputStream(connection, 1243755417);
          InputStream bufferedInput = new BufferedInputStream(inputStream);
          long readStartTime = SystemClock.elapsedRealtime();
          long readEndTime = 0L;
          Thread currentThread;
          try {
            // Reads in 16384-byte chunks and stops at end of stream (read returns -1) or when the
            // thread is found interrupted, so a cancel takes effect between reads.
            byte[] readBuffer = new byte[16384];
            while (true) {
              currentThread = Thread.currentThread();
              if (currentThread.isInterrupted()) {
                break;
              }
              long bytesReadCount = bufferedInput.read(readBuffer);
              if (bytesReadCount < 0L) {
                break;
              }
              totalBytesRead += bytesReadCount;
              readEndTime = SystemClock.elapsedRealtime();
              // The elapsed time is floored at 1 ms, so once any data has arrived the throughput
              // division never divides by zero.
              totalReadTimeMs = Math.max(readEndTime - readStartTime, 1L);
              SystemClock.elapsedRealtime();
              bytesAndTimes.add(new Long[]{totalReadTimeMs, bytesReadCount});
            }
          } catch (Throwable th) {
            try {
              bufferedInput.close();
            } catch (Throwable closeError) {
              th.addSuppressed(closeError);
            }
            throw th;
          }
          bufferedInput.close();
          connectionState = LazyMode.COMPLETE;
          connection.disconnect();
          // If the body was empty, readEndTime is still 0, the difference is negative, and the
          // floor gives 1 ms.
          totalReadTimeMs = Math.max(readEndTime - readStartTime, 1L);
          long connectNanos = SystemClock.elapsedRealtime() - connectStartTime;
          // Bits per second: 2,000,000 bytes read in 500 ms give 16,000,000 bits / 0.5 s =
          // 32,000,000.
          long bytesPerSec = Math.round(totalBytesRead * 8.0 / (totalReadTimeMs / 1000.0));
          // isInterrupted does not clear the flag, so both checks agree. An interrupted run
          // reports "Cancelled" together with the phase, and a finished run passes null for both.
          String errorString = currentThread.isInterrupted() ? "Cancelled" : null;
          boolean cancelled = currentThread.isInterrupted();
          Integer connStateObject = null;
          if (cancelled) {
            connStateObject = connectionState;
          }
          // The last argument is the round trip time, which is always 0 for a download.
          uploadCallback.onComplete(connStateObject, errorString, connectNanos, bytesPerSec, 0L);
          return null;
        } catch (IOException e) {
          if (connection != null) {
            connection.disconnect();
          }
          UploadCallback3 callback = (UploadCallback3) owner;
          long connectNanos = SystemClock.elapsedRealtime() - connectStartTime;
          long bytesPerSec = Math.round(totalBytesRead * 8.0 / (totalReadTimeMs / 1000.0));
          callback.onComplete(connectionState, e.getMessage(), connectNanos, bytesPerSec, 0L);
          return null;
        }
      }
      case 11: {
        // Measures upload throughput with a POST of the given or random bytes.
        AbstractCollection bytesAndTimes = CollectionFactory.newCollection();
        // Phases run DEFAULT, CONNECTED, SENDING, WRITING, and then either CANCELLED, or READING
        // followed by COMPLETE; failures report whichever was reached.
        Integer connectionState = LazyMode.DEFAULT;
        long connectStartTime = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        long totalBytesWritten = 0L;
        long totalWriteTimeMs = 0L;
        long rtt = 0L;
        try {
          UploadCallback3 uploadCallback = (UploadCallback3) owner;
          UploadInfo uploadInfo = (UploadInfo) payload;
          URL url = new URL(uploadInfo.uploadType);
          connection = (HttpURLConnection) url.openConnection();
          int uploadTimeout = (int) uploadInfo.uploadSize;
          connection.setConnectTimeout(uploadTimeout);
          connection.setReadTimeout(uploadTimeout);
          // Output must be enabled before the output stream is opened; the body goes out as a raw
          // octet-stream POST.
          connection.setDoOutput(true);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("Content-Type", "application/octet-stream");
          Map uploadHeaders = uploadInfo.uploadHeaders;
          if (uploadHeaders != null) {
            Iterator headerIterator = CollectionFactory.iteratorOf(uploadHeaders);
            while (headerIterator.hasNext()) {
              Map.Entry entry = CollectionFactory.nextEntry(headerIterator);
              connection.setRequestProperty(CollectionFactory.keyOf(entry), CollectionFactory.valueOf(entry));
            }
          }
          connectionState = LazyMode.CONNECTED;

          ConnectionUtils.applyRequestConfig(connection, -1748970280);
          long connectedTime = SystemClock.elapsedRealtime();
          uploadCallback.connectMs = connectedTime - connectStartTime;
          connectionState = LazyMode.SENDING;
          byte[] bytesToWrite = uploadInfo.uploadBytes;
          // When no bytes are supplied, 100,000 random bytes are sent instead.
          if (bytesToWrite == null) {
            bytesToWrite = new byte[100000];
            Random random = new Random();
            random.nextBytes(bytesToWrite);
          }
          connectionState = LazyMode.WRITING;

          OutputStream bufferedOutput = new BufferedOutputStream(ConnectionUtils.openOutputStream(connection, -327095210));
          long writeStartTime = SystemClock.elapsedRealtime();
          long writeEndTime = 0L;
          Thread currentThread;
          try {
            int bytesWrittenInLoop = 0;
            while (true) {
              currentThread = Thread.currentThread();
              if (currentThread.isInterrupted() || bytesWrittenInLoop >= bytesToWrite.length) {
                break;
              }
              // Each step writes at most 16384 bytes. For example, 100,000 bytes go out as six
              // full chunks (98,304 bytes) and a final chunk of 1,696.
              int bytesToWriteChunk = Math.min(bytesToWrite.length - bytesWrittenInLoop, 16384);
              bufferedOutput.write(bytesToWrite, bytesWrittenInLoop, bytesToWriteChunk);
              bytesWrittenInLoop += bytesToWriteChunk;
              totalBytesWritten += bytesToWriteChunk;
              writeEndTime = SystemClock.elapsedRealtime();
              totalWriteTimeMs = Math.max(writeEndTime - writeStartTime, 1L);
              SystemClock.elapsedRealtime();
              bytesAndTimes.add(new Long[]{totalWriteTimeMs, (long) bytesToWriteChunk});
            }
          } catch (Throwable th) {
            try {
              bufferedOutput.close();
            } catch (Throwable closeError) {
              th.addSuppressed(closeError);
            }
            throw th;
          }
          bufferedOutput.close();
          // A cancelled upload disconnects without reading a response, so throughput comes from
          // the client-side write timing.
          if (currentThread.isInterrupted()) {
            connectionState = LazyMode.CANCELLED;
            connection.disconnect();
            totalWriteTimeMs = Math.max(writeEndTime - writeStartTime, 1L);
          } else {
            int responseCode = connection.getResponseCode();
            // Any code other than 200 ends the task here. It reports the WRITING phase, the
            // client-side throughput and the code in the error text, with rtt still 0.
            if (responseCode != 200) {
              long connectNanos = SystemClock.elapsedRealtime() - connectStartTime;
              long bytesPerSec = Math.round(totalBytesWritten * 8.0 / (totalWriteTimeMs / 1000.0));
              String errorString = Strings2.concatWithInt("Unexpected response code: ", connection.getResponseCode());
              uploadCallback.onComplete(connectionState, errorString, connectNanos, bytesPerSec, 0L);
              return null;
            }
            connectionState = LazyMode.READING;

            // The whole body is joined into one string without line breaks before JSON parsing.
            BufferedReader reader = StringFormatter3.readerOf(ConnectionUtils.openInputStream(connection, 1493968395));
            StringBuffer responseBuffer = new StringBuffer();
            while (true) {
              String line = reader.readLine();
              if (line == null) {
                break;
              }
              responseBuffer.append(line);
            }
            connectionState = LazyMode.COMPLETE;
            connection.disconnect();
            JSONObject jsonResponse = CoroutineUtils.parseJson(responseBuffer.toString());
            // Server-reported figures replace the client timings. For example, durationMS 250 and
            // bytes 100000 give 100000 * 8 / 0.25 = 3,200,000 bits per second.
            totalWriteTimeMs = Math.max(jsonResponse.getInt("durationMS"), 1);
            totalBytesWritten = jsonResponse.getInt("bytes");
            rtt = jsonResponse.getLong("rtt");
          }
          long connectNanos = SystemClock.elapsedRealtime() - connectStartTime;
          long bytesPerSec = Math.round(totalBytesWritten * 8.0 / (totalWriteTimeMs / 1000.0));
          String errorString = currentThread.isInterrupted() ? "Cancelled" : null;
          boolean cancelled = currentThread.isInterrupted();
          Integer connStateObject = null;
          if (cancelled) {
            connStateObject = connectionState;
          }
          uploadCallback.onComplete(connStateObject, errorString, connectNanos, bytesPerSec, rtt);
          return null;
        } catch (IOException | JSONException e) {
          if (connection != null) {
            connection.disconnect();
          }
          UploadCallback3 callback = (UploadCallback3) owner;
          long connectNanos = SystemClock.elapsedRealtime() - connectStartTime;
          long bytesPerSec = Math.round(totalBytesWritten * 8.0 / (totalWriteTimeMs / 1000.0));
          callback.onComplete(connectionState, e.getMessage(), connectNanos, bytesPerSec, rtt);
          return null;
        }
      }
      case 10: {
        // Calls fetch with the anonymous session, QueryOptions(0), null, and the list built from
        // the builder held in owner.
        return ((PaymentPinService) LazyProvider4.resolve(((QueryContext2) payload).providerKey)).fetch(EventLogger3.ANONYMOUS_SESSION, new QueryOptions(0), null, ((ImmutableList.Builder) owner).build());
      }
      case 9: {
        ConsentRequest consentRequest = ((PaymentRequest) payload).paymentContext.consentRequest;
        // A missing consent request or game id becomes an empty string, so the query always
        // carries a game_id parameter.
        String gameId = consentRequest != null ? consentRequest.gameId : null;
        if (gameId == null) {
          gameId = "";
        }
        GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();
        queryParams.A06("game_id", gameId);
        Class<PurchasesQueryResult> resultClass = PurchasesQueryResult.class;
        GraphQlRequestFactory purchaseQuery = new GraphQlRequestFactory(resultClass, "InstantGamePaymentsFetchPurchasesQuery", null, "fbandroid", PurchasesParser.INSTANCE, -75892315, 0, 2476229598L, 2476229598L, false, true);
        GraphQlQueryResult gqlResult = ThreadViewHelper.buildQueryResult(queryParams, purchaseQuery);
        gqlResult.prepareRequest();
        gqlResult.setCacheable(false);
        TitleProvider session = (TitleProvider) owner;
        // Returns what UiHelpers.createSettableFuture builds from the prepared query result and
        // the TitleProvider in owner.
        return UiHelpers.createSettableFuture(gqlResult, session);
      }
      case 8: {
        ConsentRequest consentRequest = ((PaymentRequest) payload).paymentContext.consentRequest;
        String gameId = consentRequest != null ? consentRequest.gameId : null;
        if (gameId == null) {
          gameId = "";
        }
        GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();
        queryParams.A06("game_id", gameId);
        // Same as the purchases query in case 9, plus a filter parameter set to ONE_TIME_PAYMENT.
        queryParams.A06("filter", "ONE_TIME_PAYMENT");
        Class<CatalogQueryResult> resultClass = CatalogQueryResult.class;
        GraphQlRequestFactory catalogQuery = new GraphQlRequestFactory(resultClass, "InstantGamePaymentsFetchCatalogQuery", null, "fbandroid", CatalogParser.INSTANCE, 1943296841, 0, 1995705400L, 1995705400L, false, true);
        GraphQlQueryResult gqlResult = ThreadViewHelper.buildQueryResult(queryParams, catalogQuery);
        gqlResult.prepareRequest();
        gqlResult.setCacheable(false);
        TitleProvider session = (TitleProvider) owner;
        return UiHelpers.createSettableFuture(gqlResult, session);
      }
      case 7: {
        // Waits on owner first and payload second, and pairs the two results in that order.
        return Pair2.of(FutureCallbacks.awaitResult((Future) owner), FutureCallbacks.awaitResult((Future) payload));
      }
      case 6: {
        // Looks up an executor on owner by feature key and submits the payload request to it.
        return FutureLauncher2.submit((TaskExecutor2) FeatureLookup.getFeatureValue(owner, 65630), (GraphQlRequest) payload);
      }
      case 5: {
        MessageSender3 messageSender3 = (MessageSender3) LazyProvider4.resolveWith(owner);
        RequestParams5 requestParams5 = (RequestParams5) payload;
        long timeoutMs = CollectionFactory.unboxLong(requestParams5.timeoutMs);
        // Passes an empty list, null, and the timeout unboxed from the request parameters.
        return messageSender3.createGroupWithAiBot(ImmutableList.of(), null, timeoutMs);
      }
      case 4: {
        SessionFragment fragment = (SessionFragment) payload;
        CallerContext callerContext = SessionFragment.CALLER_CONTEXT;
        SessionTokenFactory sessionTokenFactory = (SessionTokenFactory) LazyProvider4.resolve(fragment.sessionTokenFactoryProvider);
        FbUserSession session = (FbUserSession) owner;
        // get() blocks the calling thread until the created token result is available.
        return sessionTokenFactory.create(fragment.requireContext(), session).get();
      }
      case 3: {
        ((Function1) payload).invoke(owner);
        // Returns Unit so that callers of this kind always receive a non-null value.
        return Unit.INSTANCE;
      }
      case 2: {
        LoginHandler registrationAccountHelper = (LoginHandler) payload;
        Account account = (Account) owner;

        String audienceScope;
        String advertisingId = registrationAccountHelper.serverClientId;
        // An empty serverClientId falls back to the credential type's clientId, and a missing
        // credential type throws.
        if (advertisingId.length() == 0) {
          OpenIdCredentialType serverClientId = registrationAccountHelper.credentialType;
          if (serverClientId == null) {
            throw CollectionFactory.throwNullIllegalState();
          }
          advertisingId = serverClientId.clientId;
          Preconditions2.checkNotNull(advertisingId);
        }

        // The token scope is the fixed audience prefix followed directly by the chosen client id.
        audienceScope = Strings2.concatStrings("audience:server:client_id:", advertisingId);
        Context context = registrationAccountHelper.context;
        String firstToken = AuthTokenHelper.getAuthToken(account, context, audienceScope);
        Preconditions2.checkNotEmpty(firstToken);
        // The first token is checked for emptiness and then invalidated, and the token returned is
        // from a second request.
        AuthTokenHelper.invalidateAuthToken(context, firstToken);
        return AuthTokenHelper.getAuthToken(account, context, audienceScope);
      }
      case 1: {
        FxCalAccessLibraryHandler provider = (FxCalAccessLibraryHandler) ((Provider4) payload).get();
        ClientApp clientApp = ClientApp.INSTAGRAM;
        AppTokenProvider appTokenProvider = (AppTokenProvider) LazyProvider4.resolve(provider.handleProvider);
        // Always asks for the Instagram client app's token.
        return appTokenProvider.getAppToken(clientApp);
      }
      case 0: {
        return AccountSessionHelper.fetchSession((AccountSessionHelper) owner, (FbUserSession) payload);
      }
      default: {
        // Any unlisted kind loads the Uri held in owner with the DEFAULT mode.
        return ((UriLoader) LazyProvider4.resolve(((UriLoadRequest) payload).uriLoaderProvider)).load((Uri) owner, LazyMode.DEFAULT);
      }
    }
  }
}

/*
 * Submits an integrity report as a GraphQL mutation: the JSON payload string is parsed into a
 * typed input (messages, frx tags, context, source, optional params, group id and an optional
 * nested object), placed under the "input" parameter and wrapped in a request descriptor. The
 * request is handed to a service taken from the user session, along with a success callback and an
 * error callback that both wrap one shared result handler. The lazily resolved remote data source
 * supplies the converter and executor used for that submit. An AtomicBoolean shared by the result
 * handler and the failure path records whether the caller's completion has already run, and the
 * method returns false when parsing or setup fails before the request is submitted.
 */
package com.facebook.messenger.plugins.mwbreportinggraphqlplugin;

import app.messaging.BindingHelper;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorCallbackDispatcher;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.JsonMapper;
import app.messaging.LambdaFactory;
import app.messaging.LazyValue4;
import app.messaging.Logger4;
import app.messaging.MWBSubmitIntegrityReportResponse;
import app.messaging.CollectionFactory;
import app.messaging.MultiTaskLambda2;
import app.messaging.MwbReportingPremailboxHolder;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.GraphQlRequest;
import app.messaging.StatefulCallbackRunner;
import app.messaging.StringTable11;
import app.messaging.StringTable6;
import app.messaging.StringTable8;
import app.messaging.ThreadViewHelper;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrcaMWBReportingGraphQLPluginPremailbox extends Premailbox {
   @Deprecated
   public static final String TAG = "OrcaMWBReportingGraphQLPlugin";
   /**
    * Built by the lambda factory with this instance; resolved on the first getValue call made
    * through getRemoteDataSource.
    */
   public final LazyValue4 remoteDataSource$delegate = LambdaFactory.createLazy(this, 92);

   public OrcaMWBReportingGraphQLPluginPremailbox(MessengerSessionedMCPContext appContext) {
      Preconditions2.checkContext(appContext);
      super(appContext);
   }

   private final JsonMapper getRemoteDataSource() {
      return (JsonMapper)this.remoteDataSource$delegate.getValue();
   }

   @Override
   public void OrcaMWBReportingGraphQLPluginPremailboxExtensionsDestroy() {
   }

   /**
    * Returns argsValid once the request has been handed off, and false if the JSON cannot be
    * parsed or setup throws before the request is submitted; the callback learns the outcome
    * asynchronously through the result handler.
    */
   @Override
   public boolean OrcaMWBReportingGraphQLPlugin_MWBReportingSubmitReportDispatchGraphQL(String json, OrcaMWBReportingGraphQLPluginCallbacks$MWBReportingGraphQLCompletion callback) {
      // Computed before any other work and used twice: as the last flag of the request descriptor
      // and as the return value on success.
      boolean argsValid = RuntimeHelpers.checkBoth(json, callback);

      try {
         JsonMapper remoteDataSource = this.getRemoteDataSource();
         BindingHelper completionBinding = BindingHelper.bindCompletion(callback, 105);
         // Passed to the result handler and checked again in the inner catch block, so both see
         // the same completion state.
         AtomicBoolean completed = CoroutineUtils.newAtomicBoolean(false);
         MultiTaskLambda2 resultHandler = new MultiTaskLambda2(completed, completionBinding, 48);

         try {
            GraphQlInputBuilder input;
            try {
               JSONObject data = CoroutineUtils.parseJsonObject(json);
               // getJSONArray throws JSONException when the key is missing or is not an array,
               // which ends in the false return below.
               JSONArray jsonArray = data.getJSONArray("messages");
               Preconditions2.checkArray(jsonArray);
               List messages = JsonMapper.mapJsonArray(StringTable6.getName(14), jsonArray);
               jsonArray = data.getJSONArray("frx_tags");
               Preconditions2.checkArray(jsonArray);
               List frxTags = JsonMapper.mapJsonArray(StringTable6.getName(15), jsonArray);
               String frxContext = ThreadViewHelper.getRequiredJsonString("frx_context", data);
               String frxSource = ThreadViewHelper.getRequiredJsonString(StringTable8.getConstant(18), data);
               String frxParams = null;
               // isNull is true both for an absent key and for a JSON null, so either case leaves
               // frxParams null.
               if (!data.isNull("frx_params")) {
                  frxParams = data.getString("frx_params");
               }

               String groupId = null;
               if (!data.isNull("group_id")) {
                  groupId = data.getString("group_id");
               }

               GraphQlInputBuilder nestedInput = null;
               String nestedKey = StringTable11.getString(318);
               String nestedValue;
               // The nested input is built only when the key is present with a non-null value;
               // otherwise null is passed to the outer builder.
               if (!data.isNull(nestedKey) && (nestedValue = data.getString(nestedKey)) != null) {
                  nestedInput = new GraphQlInputBuilder(106);
                  nestedInput.putString(StringTable8.getConstant(4), nestedValue);
               }

               input = new GraphQlInputBuilder(nestedInput, frxContext, frxSource, frxParams, groupId, frxTags, messages);
            } catch (JSONException e) {
               // Malformed input is reported only through the false return; the callback is not
               // invoked on this path.
               return false;
            } catch (ClassCastException e) {
               // A type mismatch while reading the fields is handled like malformed JSON.
               return false;
            }

            GraphQlQueryParamSet qpSet = ThreadViewHelper.newQueryParamSet();
            qpSet.setParam(input, "input");

            GraphQlRequest request = GraphQlRequestFactory.buildRequest(qpSet, new GraphQlRequestDescriptor(MWBSubmitIntegrityReportResponse.class, "MWBSubmitIntegrityReportMutation", (String)null, (String)null, "fbandroid", 1182278167, 0, 704325935L, 704325935L, false, argsValid));
            request.priority = 2;
            MwbReportingPremailboxHolder converter = remoteDataSource.converter;
            // Success and error both go through the same result handler, so the caller's single
            // completion covers either outcome.
            StatefulCallbackRunner dispatchCallback = new StatefulCallbackRunner(resultHandler, 13);
            ErrorCallbackDispatcher errorCallback = new ErrorCallbackDispatcher(resultHandler, 11);
            Executor executor = remoteDataSource.executor;
            Preconditions2.checkExecutor(executor);
            // The submit receives the error callback, the success callback, the request and the
            // remote data source's executor, in that order.
            ThreadViewHelper.getInjectedIndexed(converter.premailbox.mAppContext.fbUserSession, 65630).submit(errorCallback, dispatchCallback, request, executor);
            return argsValid;
         } catch (Throwable e) {
            // A failure after the completion already ran still counts as dispatched.
            if (!completed.compareAndSet(false, argsValid)) {
               Object[] args = new Object[1];
               args[0] = CollectionFactory.describeThrowable(e);
               Logger4.logFormatted(StringTable8.getConstant(314), "Report submission threw after completing: %s", args);
               return argsValid;
            }

            return false;
         }
      } catch (Throwable e) {
         // Reached when resolving the remote data source or building the handlers fails, before
         // any request exists.
         Object[] args = new Object[1];
         args[0] = CollectionFactory.describeThrowable(e);
         Logger4.logFormatted("OrcaMWBReportingGraphQLPlugin", "Could not set up report submission: %s", args);
         return false;
      }
   }
}

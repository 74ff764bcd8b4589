/*
 * Runs one of several unrelated background jobs chosen by an integer, each reading its input from
 * a single Object that it casts to the type that job expects. Case 0 gathers device-owner details
 * into the loader's DeviceOwnerData: email-shaped account names, the line-1 phone number, profile
 * rows and matching contacts. Case 6 classifies the device's IP families, posts the result to a
 * configured URL, probes every hostname in the reply and logs one latency or bandwidth event per
 * host. The other cases start login flows, fetch a token, register an account, look up an
 * interstitial surface or read simple values.
 */
package app.messaging;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.model.DeviceOwnerData;
import com.facebook.oxygen.preloads.integration.appupdates.orca.AppUpdatePreferenceFragment;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskCallable implements Callable {
  /**
   * Selects the branch in call(). Values 9, 10, 12, 15, 16, 17 and anything outside the listed
   * cases fall to default and return null.
   */
  public final int taskType;
  /**
   * Its runtime type must match what the chosen branch casts to: OwnerDataLoader for 0, Fragment
   * for 1 and 7, FetchState for 2, SurfaceRequest for 5, RequestBase for 6. A mismatch fails with
   * ClassCastException inside call().
   */
  public final Object taskInput;

  @NeverInline
  public MultiTaskCallable(Object data, int taskType_) {
    taskType = taskType_;
    taskInput = data;
  }

  @Override
  public Object call() {
    switch (taskType) {
      case 0:
        {
          // Fills ownerDataLoader.ownerData in place and in a fixed order: typed accounts, all
          // accounts, phone number, profile rows, name-matched contacts, phone lookups, then a
          // fallback name. Each stage swallows its own exceptions, so a failure in one stage never
          // stops the later ones.
          OwnerDataLoader ownerDataLoader = (OwnerDataLoader) taskInput;
          ContextHolder3 ctxHolder = ownerDataLoader.contextHolder;
          List<String> emails;
          try {
            // Only account names matching the email pattern are kept. Any failure, including a
            // permission error, yields an empty list instead of aborting the load.
            Account[] accounts =
                AccountManager.get(ctxHolder.context).getAccountsByType("app.revanced");
            ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();
            if (accounts != null) {
              for (Account account : accounts) {
                if (IteratorUtil.matchesPattern(account.name, Patterns.EMAIL_ADDRESS)) {
                  builder.add(account.name);
                }
              }
            }
            emails = builder.build();
          } catch (Exception e) {
            emails = CollectionFactory.emptyList();
          }
          Iterator<String> emailIter = emails.iterator();
          while (emailIter.hasNext()) {
            String nextEmail = CollectionFactory.nextString(emailIter);
            ownerDataLoader.ownerData.addEmail(nextEmail);
          }
          emails.size();
          List<String> allEmails;
          try {
            // A second pass over every account type. Addresses already added in the first pass are
            // passed to addEmail again, so any de-duplication rests with DeviceOwnerData.
            Account[] accounts = AccountManager.get(ctxHolder.context).getAccounts();
            ImmutableList.Builder<String> builder2 = new ImmutableList.Builder<>();
            if (accounts != null) {
              for (Account account : accounts) {
                if (IteratorUtil.matchesPattern(account.name, Patterns.EMAIL_ADDRESS)) {
                  builder2.add(account.name);
                }
              }
            }
            allEmails = builder2.build();
          } catch (Exception e) {
            allEmails = CollectionFactory.emptyList();
          }
          Iterator<String> allEmailIter = allEmails.iterator();
          while (allEmailIter.hasNext()) {
            String nextEmail = CollectionFactory.nextString(allEmailIter);
            ownerDataLoader.ownerData.addEmail(nextEmail);
          }
          allEmails.size();
          // If the service is missing, getClass throws NullPointerException. A denied
          // getLine1Number also throws. In both cases phone stays null and setPhoneNumber still
          // receives it.
          Object telephonyMgr = ctxHolder.context.getSystemService("phone");
          String phone = null;
          try {
            telephonyMgr.getClass();
            phone = ((TelephonyManager) telephonyMgr).getLine1Number();
          } catch (Exception e) {
          }
          OwnerDataLoader.setPhoneNumber(ownerDataLoader, phone);
          try {
            ContactQuery contactQuery = ownerDataLoader.contactQuery;
            // The platform returns 0 (PERMISSION_GRANTED) when the permission is held. Any other
            // status becomes a thrown security error, which the surrounding catch swallows, so
            // profile data is simply skipped.
            int permStatus =
                contactQuery.context.checkCallingOrSelfPermission("android.permission.READ_CONTACTS");
            if (permStatus != 0) {
              throw CollectionFactory.newSecurityError(
                  Strings2.concatStringInt("Permission not granted: ", permStatus));
            }
            Cursor cursor = null;
            DeviceOwnerData profileData;
            try {
              // Reads the user's own profile data rows, filtered to four mimetypes with primary
              // rows sorted first. The cursor is closed in finally even when readProfile throws.
              Uri profileUri =
                  Uri.withAppendedPath(
                      ContactsContract.Profile.CONTENT_URI, "data");
              cursor =
                  ContentQueryHelper2.query(
                      contactQuery.resolver,
                      profileUri,
                      "mimetype = ? OR mimetype = ? OR mimetype = ? OR mimetype = ?",
                      "is_primary DESC",
                      ContactQuery.PROFILE_PROJECTION,
                      ContactQuery.PROFILE_SELECTION_ARGS,
                      259756571);
              profileData = ContactQuery.readProfile(cursor, contactQuery);
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
            OwnerDataLoader.mergeData(profileData, ownerDataLoader);
          } catch (Exception e2) {
          }
          // Contacts found in the next two stages collect here and are merged into the owner data
          // in a single step at the end.
          DeviceOwnerData mergedData = new DeviceOwnerData();
          try {
            DeviceOwnerData ownerData = ownerDataLoader.ownerData;
            ownerData.getClass();
            // Each value from getNames() is matched with LIKE against data1 of email rows, and
            // only contact_id columns come back.
            Iterator<String> nameIter = ownerData.getNames().iterator();
            while (nameIter.hasNext()) {
              String currentName = CollectionFactory.nextString(nameIter);
              String[] selectionArgs = {currentName, "vnd.android.cursor.item/email_v2"};
              ContactQuery cq = ownerDataLoader.contactQuery;
              AbstractCollection<DeviceOwnerData> contacts =
                  ContactQuery.queryContacts(
                      ContactsContract.Data.CONTENT_URI,
                      cq,
                      "data1 LIKE ? AND mimetype = ?",
                      new String[] {"contact_id"},
                      selectionArgs);
              for (DeviceOwnerData contact : contacts) {
                mergedData.merge(contact);
              }
              contacts.size();
            }
          } catch (Exception e3) {
          }
          try {
            DeviceOwnerData ownerData2 = ownerDataLoader.ownerData;
            ownerData2.getClass();
            ImmutableCollection contactList;
            // Iterates a copy taken under the owner data's lock, so contacts added while the
            // lookups run do not disturb this loop.
            synchronized (ownerData2) {
              contactList = ImmutableList.copyOf(ownerData2.contacts);
            }
            Iterator<String> contactIter = contactList.iterator();
            while (contactIter.hasNext()) {
              String contactId = CollectionFactory.nextString(contactIter);
              ContactQuery cq2 = ownerDataLoader.contactQuery;
              // Each contact entry is URI-encoded into a phone-lookup filter path, and only _id
              // columns are requested.
              Uri phoneUri =
                  Uri.withAppendedPath(
                      ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                      Uri.encode(contactId));
              AbstractCollection<DeviceOwnerData> phoneContacts =
                  ContactQuery.queryContacts(
                      phoneUri, cq2, null, new String[] {"_id"}, null);
              Iterator<DeviceOwnerData> phoneIter = phoneContacts.iterator();
              while (phoneIter.hasNext()) {
                DeviceOwnerData phoneData = (DeviceOwnerData) phoneIter.next();
                mergedData.merge(phoneData);
              }
            }
          } catch (Exception e4) {
          }
          OwnerDataLoader.mergeData(mergedData, ownerDataLoader);
          DeviceOwnerData ownerData3 = ownerDataLoader.ownerData;
          ownerData3.getClass();
          // The fallback name is stored only when every earlier stage left the names blank.
          if (TextTrimmer.isBlank(ownerData3.getNamesOrEmpty())) {
            DeviceOwnerData ownerData4 = ownerDataLoader.ownerData;
            ownerData4.getClass();
            ownerData4.setFallback(ownerDataLoader.fallbackName);
          }
          return ownerDataLoader.ownerData;
        }

      case 1:
        {
          // With FeatureGate on, the login flow runs through LockedOperations with one session
          // config and the saved-accounts credential source. Otherwise a screen loads
          // asynchronously with a lite content provider parameter. Both paths return null and need
          // an attached fragment, since requireContext throws when it is detached.
          Fragment fragment = (Fragment) taskInput;
          if (FeatureGate.isEnabled()) {
            AtomicInteger lockedOpsCounter = LockedOperations.COUNTER;
            Context ctx = fragment.requireContext();
            java.util.Set sessionConfigs =
                SetFactory.setOf(new Object[] {SessionConfig.INSTAGRAM});
            java.util.Set credentialSources =
                SetFactory.setOf(new Object[] {CredentialSource.SAVED_ACCOUNTS});
            FxAccountQuery accountQuery = new FxAccountQuery(null, credentialSources);
            boolean isInstaEnabled = RuntimeHelpers.isInstagramEnabled(ctx, sessionConfigs);
            LockedOperations.run(
                ctx,
                "AccountLoginBaseFragment",
                sessionConfigs,
                ConstantProvider.create(140),
                accountQuery,
                isInstaEnabled);
            return null;
          }
          fragment.requireContext().getPackageName();
          BottomSheetHelper2.loadScreenAsync(
              fragment.requireContext(),
              null,
              "msgr_android_access_library_caa_aymh_fetch_ig_android_active_access_token",
              "AccountLoginBaseFragment",
              ParamBuilder.build(
                  "lite_content_provider",
                  SetFactory.setOf(new Object[] {FXAccessDeviceType.INSTAGRAM_WITH_LITE_PROVIDER}),
                  SetFactory.setOf(new Object[] {LegacyCredentialSource.SAVED_ACCOUNTS})));
          return null;
        }

      case 2:
        {
          FetchState fetchState = (FetchState) taskInput;
          CallerContext callerCtx = FetchState.CALLER_CONTEXT;
          // Two-step lookup: the session yields the handler, and the handler's handleProvider
          // yields the token provider whose token is returned.
          FxCalAccessLibraryHandler handler =
              (FxCalAccessLibraryHandler)
                  ServiceLocator7.get(fetchState.userSession);
          AppTokenProvider tokenProvider =
              (AppTokenProvider) ServiceLocator7.get(handler.handleProvider);
          ClientApp clientApp = ClientApp.INSTAGRAM;
          return tokenProvider.getToken(clientApp);
        }

      case 3:
        return ((ResultSource) taskInput).load();

      case 4:
        // The telemetry entry is logged before registration is requested as user-initiated.
        // SUCCESS is returned without inspecting any outcome of register.
        TelemetryHolder.INSTANCE.log(IntConstants.REGISTRATION_FLOW);
        ((AccountStore) ServiceLocator7.getOrNull(taskInput))
            .register("USER_INITIATED", "REGISTRATION", false);
        return OperationResult.SUCCESS;

      case 5:
        {
          SurfaceRequest request = (SurfaceRequest) taskInput;
          InterstitialProvider provider =
              (InterstitialProvider) ServiceLocator7.get(request.provider);
          InterstitialTimingPolicyBase policy =
              provider.getPolicy(request.key, ThreadEventSource.TRIGGER);
          // Only policies implementing InterstitialSurfaceAware qualify. The surface is returned
          // only if the intent it builds carries a qp_definition extra. Every other path yields
          // null.
          if (policy == null || !(policy instanceof InterstitialSurfaceAware)) {
            return null;
          }
          InterstitialSurface surface = (InterstitialSurface) policy;
          Context ctx2 = ProviderFactory.getContext(request);
          Intent intent = surface.createInterstitialIntent(ctx2);
          if (intent != null && intent.hasExtra("qp_definition")) {
            return surface;
          }
          return null;
        }

      case 6:
        {
          // Returns true once every hostname has been probed and logged. IOException,
          // JSONException and runtime failures go to errorHandler.onError and produce false.
          RequestBase reqBase = (RequestBase) taskInput;
          try {
            BaseInfo info = reqBase.info;
            java.net.URL url = new java.net.URL(info.value);
            // Stays UNKNOWN if interface enumeration fails, returns null, or finds no address
            // outside link-local on any up interface.
            Integer networkType = IntConstants.UNKNOWN;
            try {
              Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
              if (interfaces != null) {
                boolean hasIpv4 = false;
                boolean hasIpv6 = false;
                Iterator<NetworkInterface> ifaceIt =
                    Collections.list(interfaces).iterator();
                try {
                  while (ifaceIt.hasNext()) {
                    NetworkInterface iface = (NetworkInterface) ifaceIt.next();
                    // Down interfaces and link-local addresses are ignored. Any remaining
                    // Inet6Address sets hasIpv6, and every other address sets hasIpv4.
                    if (!iface.isUp()) {
                      continue;
                    }
                    java.util.List addrList = Collections.list(iface.getInetAddresses());
                    Iterator<InetAddress> addrIt = addrList.iterator();
                    while (addrIt.hasNext()) {
                      InetAddress addr = (InetAddress) addrIt.next();
                      if (!addr.isLinkLocalAddress()) {
                        if (addr instanceof Inet6Address) {
                          hasIpv6 = true;
                        } else {
                          hasIpv4 = true;
                        }
                      }
                    }
                  }
                } catch (SocketException e) {
                  // Classify with the addresses found before the failure.
                }
                if (hasIpv4 || hasIpv6) {
                  // IPv6 success is tracked in its own flag, while a failed IPv4 probe clears
                  // hasIpv4 directly. Both then feed the mapping below.
                  boolean ipv6Working = hasIpv6;
                  BaseInfo baseInfo = reqBase.info;
                  if (baseInfo.isEnabled) {
                    // An address family only counts if its configured host resolves.
                    if (hasIpv4 && !baseInfo.ipv4ProbeHost.equals("")) {
                      try {
                        InetAddress.getByName(baseInfo.ipv4ProbeHost).getHostAddress();
                      } catch (UnknownHostException e) {
                        hasIpv4 = false;
                      }
                    }
                    if (hasIpv6 && !baseInfo.ipv6ProbeHost.equals("")) {
                      try {
                        InetAddress.getByName(baseInfo.ipv6ProbeHost).getHostAddress();
                      } catch (UnknownHostException e) {
                        ipv6Working = false;
                      }
                    }
                  }
                  // Both working gives DUAL, only IPv4 gives IPV4, only IPv6 gives IPV6, and
                  // neither gives DNS_FAILED. For example, a dual-stack device whose IPv6 probe
                  // host does not resolve reports IPV4.
                  if (!ipv6Working) {
                    networkType = !hasIpv4 ? IntConstants.DNS_FAILED : IntConstants.IPV4;
                  } else {
                    networkType = !hasIpv4 ? IntConstants.IPV6 : IntConstants.DUAL;
                  }
                }
              }
            } catch (SocketException e) {
            }
            // The query string is sent as a chunked POST body. The connection is disconnected on
            // both the success and the failure path.
            HttpURLConnection conn =
                (HttpURLConnection) url.openConnection();
            String responseBody;
            try {
              conn.setDoOutput(true);
              conn.setChunkedStreamingMode(0);
              ConnectionUtils.openOutput(conn, -1318610755);
              // info.label is taken as an already-encoded query, and network_interface is appended
              // to it.
              Uri.Builder uriBuilder = new Uri.Builder().encodedQuery(info.label);
              String netIfaceParam;
              // The int value selects the label. Values 0 to 3 map to dual, ipv4, ipv6 and
              // unknown; any other value is sent as dns_failed.
              switch (networkType.intValue()) {
                case 0:
                  netIfaceParam = "dual";
                  break;
                case 1:
                  netIfaceParam = "ipv4";
                  break;
                case 2:
                  netIfaceParam = "ipv6";
                  break;
                case 3:
                  netIfaceParam = "unknown";
                  break;
                default:
                  netIfaceParam = "dns_failed";
                  break;
              }
              uriBuilder.appendQueryParameter("network_interface", netIfaceParam);
              Uri uri = uriBuilder.build();
              OutputStreamWrapper osWrapper =
                  ConnectionUtils.openOutput(conn, 2056740567);
              PrintWriter writer = new PrintWriter(osWrapper);
              // Mirrors try-with-resources: on a write failure the writer is closed, and any close
              // error is attached as suppressed before the original is rethrown.
              try {
                writer.print(uri.getQuery());
              } catch (Throwable t) {
                try {
                  writer.close();
                } catch (Throwable t2) {
                  t.addSuppressed(t2);
                }
                throw t;
              }
              writer.close();
              BufferedReader reader = StringFormatter3.newReader(
                  ConnectionUtils.openInput(conn, -1880779888));
              try {
                StringBuilder sb = CollectionFactory.newStringBuilder();
                // Lines are joined without separators, so the response's line breaks are dropped
                // before JSON parsing.
                while (true) {
                  String line = reader.readLine();
                  if (line == null) {
                    break;
                  }
                  sb.append(line);
                }
                responseBody = sb.toString();
              } catch (Throwable th) {
                try {
                  reader.close();
                } catch (Throwable th2) {
                  th.addSuppressed(th2);
                }
                throw th;
              }
              reader.close();
            } catch (Throwable failure) {
              conn.disconnect();
              throw failure;
            }
            conn.disconnect();
            JSONObject jsonResp = CoroutineUtils.parseJson(responseBody);
            AbstractCollection hostnameList = CoroutineUtils.newCollection();
            // A missing uris_to_probe key throws JSONException, which the outer catch turns into
            // false. An empty array triggers the error below instead.
            JSONArray urisArray = jsonResp.getJSONArray("uris_to_probe");
            for (int idx = 0; idx < urisArray.length(); idx++) {
              String hostname = urisArray.getString(idx);
              hostnameList.add(hostname);
            }
            if (hostnameList.isEmpty()) {
              throw CollectionFactory.newError(
                  "IP used for probing did not produce any hostnames to probe.");
            }
            // spsid is optional in the response. When present, it is passed to every probe and
            // logged on every event.
            String spsid = jsonResp.has("spsid") ? jsonResp.getString("spsid") : "";
            Iterator<String> hostIter = hostnameList.iterator();
            while (hostIter.hasNext()) {
              String hostname = CollectionFactory.nextString(hostIter);
              // Hosts are probed one at a time. A result type of 0 logs a latency event and 1 a
              // bandwidth event. Any other type throws and abandons the remaining hosts.
              ProbeResult result = reqBase.probe(hostname, spsid);
              ProbeErrorHandler errHandler = reqBase.errorHandler;
              int sampleId = reqBase.retryCount;
              Preconditions2.checkNotNull(result, 0);
              Preconditions2.checkNotEmpty(spsid);
              AsyncTcpProbeLogger probeLogger = errHandler.prober;
              LoginFlowEvents eventName = LoginFlowEvents.DEFAULT;
              int resultType = result.type.intValue();
              AnalyticsEvent3 analyticsEvt;
              if (resultType != 0) {
                if (resultType != 1) {
                  throw CoroutineUtils.unsupportedState();
                } else {
                  analyticsEvt =
                      ThreadViewHelper.createViewHolderBinding(
                          ((AnalyticsLogger) probeLogger.userSessionProvider.get())
                              .createEvent(eventName, "async_tcp_probe_bandwidth"),
                          12);
                  // An event that fails isValid skips to the next host without being logged.
                  if (!AnalyticsEvent2.isLoggable(analyticsEvt)) {
                    continue;
                  }
                  Integer dir = result.bandwidthDirection;
                  // Both values are Integer, so != compares references. Direction is 0 only when
                  // the same IPV4 object is held, and 1 otherwise.
                  boolean isUpload = dir != IntConstants.IPV4;
                  long dirValue = isUpload ? 1L : 0L;
                  Calendar cal = Calendar.getInstance();
                  // Calendar field 11 is HOUR_OF_DAY, ranging 0 to 23. The peak flag stays null
                  // unless neither config value is -1. The range is inclusive, so start 17 and end
                  // 21 match hours 17 through 21, and a start after the end never matches.
                  int hour = cal.get(11);
                  ConfigContext tcpCfg = probeLogger.tcpLogger;
                  int peakStart =
                      CoroutineUtils.getConfigInt(tcpCfg, 36592421283889946L);
                  int peakEnd =
                      CoroutineUtils.getConfigInt(tcpCfg, 36592421283824409L);
                  Boolean isPeakHour = null;
                  if (peakStart != -1 && peakEnd != -1) {
                    isPeakHour = hour >= peakStart && hour <= peakEnd ? true : false;
                  }
                  Long bandwidthVal = result.measurement;
                  // For errored results the bandwidth is sent as null while is_err is true.
                  Long err_bandwidthVal = result.isError ? null : bandwidthVal;
                  analyticsEvt.setLongParam(
                      StringTable10.get(239),
                      CoroutineUtils.toLong(sampleId));
                  analyticsEvt.setLongParam("probe_mode", 100L);
                  analyticsEvt.setBooleanParam("random_order", false);
                  analyticsEvt.setLongParam("bandwidth_direction", dirValue);
                  analyticsEvt.setBooleanParam("is_err", result.isError);
                  analyticsEvt.setLongParam("bandwidth", err_bandwidthVal);
                  analyticsEvt.setStringParam("err_msg", result.errMsg);
                  analyticsEvt.setStringParam("hostname", result.hostname);
                  analyticsEvt.setStringParam(
                      "timezone", Calendar.getInstance().getTimeZone().getID());
                  analyticsEvt.setBooleanParam("is_peak_hour_probing_enabled", true);
                  analyticsEvt.setBooleanParam("is_probe_during_peak_hour", isPeakHour);
                  analyticsEvt.setStringParam("spsid", spsid);
                  analyticsEvt.setStringParam("host_ip_address", result.hostIp);
                  analyticsEvt.setLongParam("connection_time", result.connectionTime);
                  analyticsEvt.setLongParam(
                      "total_client_time", result.totalClientTime);
                  analyticsEvt.setLongParam(
                      "server_side_rtt", result.serverSideRtt);
                  analyticsEvt.setStringParam("err_phase", result.errPhase);
                }
              } else {
                analyticsEvt =
                    ThreadViewHelper.createViewHolderBinding(
                        ((AnalyticsLogger) probeLogger.userSessionProvider.get())
                            .createEvent(eventName, "async_tcp_probe_latency"),
                        13);
                if (!AnalyticsEvent2.isLoggable(analyticsEvt)) {
                  continue;
                }
                analyticsEvt.setLongParam(
                    StringTable10.get(239),
                    CoroutineUtils.toLong(sampleId));
                analyticsEvt.setStringParam("hostname", result.hostname);
                analyticsEvt.setBooleanParam("is_err", result.isError);
                analyticsEvt.setStringParam("spsid", spsid);
                analyticsEvt.setLongParam("client_timestamp", result.clientTimestamp);
                analyticsEvt.setStringParam("host_ip_address", result.hostIp);
                analyticsEvt.setStringParam("err_msg", result.errMsg);
                analyticsEvt.setLongParam("ttfb", result.measurement);
              }
              // Exactly one event is logged per successfully classified host.
              analyticsEvt.log();
            }
            return true;
          } catch (IOException | JSONException | RuntimeException ex) {
            reqBase.errorHandler.onError(ex);
            return false;
          }
        }

      case 7:
        {
          // getActivity returns null when the fragment is detached. The getClass call then throws
          // NullPointerException before the helper runs.
          FragmentActivity act = ((Fragment) taskInput).getActivity();
          act.getClass();
          return ActivityHelper.getActivityFlag(act);
        }

      case 8:
        {
          AppUpdatePreferenceFragment updateFragment =
              (AppUpdatePreferenceFragment) taskInput;
          PrefKey prefKey = AppUpdatePreferenceFragment.PREF_KEY;
          // The value is read straight from the settings store of the fragment's update component.
          return updateFragment.updateComponent.settingsStore.read(6);
        }

      // All four task types share the same result: an empty list.
      case 11:
      case 13:
      case 14:
      case 18:
        return CollectionFactory.newEmptyList();

      default:
        return null;
    }
  }
}

/*
 * Keeps the state behind a third-party apps settings screen and loads it through CuckooApiManager.
 * Each suspending method resolves the manager, runs one call on the Default dispatcher and returns
 * the result. Some also publish it: publishSettings to settingsLiveData, syncFolderSettings to
 * folderCallback, and refreshAppsAndSettings to appsListCallback. getAppNames and
 * refreshAppsAndSettings rebuild appNameMap, refresh also rebuilds appIdSet, and getChatFolderType
 * caches folderType. updateFolderPreference reads appIdSet and folderType, so it sends an empty id
 * list unless a refresh ran first. The methods share continuation classes, and each method tells
 * its own frames apart by a kind number.
 */
package com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model;

import app.messaging.AgeStrategyContinuation;
import app.messaging.AlertBuilderFactory;
import app.messaging.ChangedListener;
import app.ChatFolderType;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import app.FetchAppSettingsTask;
import app.messaging.ListCopier2;
import app.messaging.MentionCandidatesLoader;
import app.messaging.MessagingHelpers2;
import app.ParticipantInfoList;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceCallContinuation3;
import app.messaging.ServiceLocator7;
import app.SettingsState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendTask;
import app.UpdateFolderTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class ThirdPartyAppsSettingsRepository {
  public ChangedListener combinedFolderFlow;
  /**
   * getChatFolderType caches COMBINED or SEPARATED here, and updateFolderPreference turns INIT
   * into SEPARATED before sending.
   */
  public ChatFolderType folderType;
  /**
   * refreshAppsAndSettings sets this: true only when the backend returned null, and false for any
   * list, even an empty one.
   */
  public boolean hasNoApps;
  /**
   * Receives each publishSettings result through postValue, so observers get it on the main
   * thread, possibly after the method has already returned.
   */
  public MutableLiveData settingsLiveData;
  /**
   * The locator for the CuckooApiManager; getApiManager reads it on every API call in this class.
   */
  public ServiceLocator7 apiManagerProvider;
  public MutableStateFlow separatedScope;
  public FbUserSession userSession;
  public ServiceLocator7 dataSourceProvider;
  /**
   * Holds the latest syncFolderSettings result.
   */
  public MutableStateFlow folderCallback;
  /**
   * Holds the full list from the latest refreshAppsAndSettings, with app and non-app entries
   * alike.
   */
  public MutableStateFlow appsListCallback;
  public LiveData folderLiveData;
  /**
   * Ids of app entries from the latest refresh, cleared and refilled in place on each refresh and
   * null until the first one. updateFolderPreference sends a copy of it.
   */
  public Set appIdSet;
  /**
   * Maps boxed entry id to app name. It is replaced as a whole by getAppNames, which maps every
   * entry, or by refreshAppsAndSettings, which maps app entries only.
   */
  public Map appNameMap;
  public SettingsState settingsState;
  public ChangedListener separatedFolderFlow;
  public MutableStateFlow combinedScope;
  public String selectedAppId;

  /**
   * Resolves the manager from the locator on each call; every API method in this class goes
   * through it.
   */
  public static final CuckooApiManager getApiManager(ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository) {
    return (CuckooApiManager) ServiceLocator7.get(thirdPartyAppsSettingsRepository.apiManagerProvider);
  }

  /**
   * Fetches entries through callApi with the code 49 on the Default dispatcher, rebuilds
   * appNameMap from every entry and returns the map's key set.
   */
  public final Object getAppNames(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 6 marks frames that belong to this method. The same continuation class serves other
      // methods under other kinds, so a frame counts as a resume only when its kind matches and
      // label has its sign bit set.
      if (serviceCallContinuation32.kind == 6) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 6);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 6);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 6);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A fresh frame has label 0 and starts the call. Label 1 means the call has finished and its
    // value is in result.
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        // Label is set before the call, so resuming enters case 1 with the API result.
        serviceCallContinuation3.label = 1;
        objMa = AlertBuilderFactory.callApi(apiManager, serviceCallContinuation3, Dispatchers.getDefault(), 49);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    List list = (List) objMa;
    // A null result is treated as an empty list, which gives an empty map and an empty key set.
    if (list == null) {
      list = EmptyList.INSTANCE;
    }
    AbstractMap linkedHashMapNewHashMap = CoroutineUtils.newHashMap(ListCopier2.mapCapacity(list));
    for (Object obj2 : list) {
      // Entries that share an id collapse into one, and the later entry's name wins: [{7, A}, {9,
      // B}, {7, C}] gives {7=C, 9=B}. An element that is not a ParticipantInfoList throws
      // ClassCastException.
      linkedHashMapNewHashMap.put(MessagingHelpers2.boxInt(((ParticipantInfoList) obj2).id), ((ParticipantInfoList) obj2).appName);
    }
    this.appNameMap = linkedHashMapNewHashMap;
    // The returned set is a view of this map. A later call stores a new map in appNameMap instead
    // of changing this one, so the set keeps showing this call's keys.
    return linkedHashMapNewHashMap.keySet();
  }

  /**
   * Fetches settings through callApi with the code 53, publishes them to settingsLiveData and
   * returns them.
   */
  public final Object publishSettings(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 9 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 9) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 9);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 9);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 9);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        objMa = AlertBuilderFactory.callApi(apiManager, serviceCallContinuation3, Dispatchers.getDefault(), 53);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    MutableLiveData mutableLiveData = this.settingsLiveData;
    // postValue delivers the value to observers on the main thread later, while the same value is
    // returned to the caller at once, so the caller may see it before observers do.
    mutableLiveData.postValue(objMa);
    return objMa;
  }

  /**
   * Reloads the apps list through a SuspendTask on the Default dispatcher. It rebuilds hasNoApps,
   * appIdSet and appNameMap from that list, then publishes the list to appsListCallback.
   */
  public final Object refreshAppsAndSettings(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 3 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 3) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 3);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 3);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 3);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        // The task gets the manager resolved for this call. Its result comes back here directly,
        // or in case 1 after a suspension.
        objMa = CoroutineLauncher2.withContext(serviceCallContinuation3, Dispatchers.getDefault(), new SuspendTask(apiManager, null, 6));
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    List list2 = (List) objMa;
    // Only a null result sets hasNoApps to true; an empty list still counts as having a list.
    if (list2 == null) {
      this.hasNoApps = true;
      list2 = EmptyList.INSTANCE;
    } else {
      this.hasNoApps = false;
    }
    Set set = this.appIdSet;
    // The existing set is cleared in place rather than replaced, so any holder of the set object
    // sees the new contents. The first refresh creates the set.
    if (set == null) {
      this.appIdSet = CoroutineUtils.newHashSet();
    } else {
      set.clear();
    }
    Set set2 = this.appIdSet;
    if (set2 == null) {
      throw CollectionFactory.illegalStateWithMessage("Required value was null.");
    }
    ArrayList list3 = CollectionFactory.newArrayList();
    // Only entries flagged isApp are kept for ids and names; the full list, non-app entries
    // included, still goes to appsListCallback.
    for (Object obj2 : list2) {
      Object next = obj2;
      if (((ParticipantInfoList) next).isApp) {
        list3.add(next);
      }
    }
    AbstractCollection appIds = ListCopier2.copyToMutableSet(list3);
    Iterator it = list3.iterator();
    while (it.hasNext()) {
      // Each app entry's id is boxed and collected before being merged into appIdSet.
      appIds.add(MessagingHelpers2.boxInt(((ParticipantInfoList) it.next()).id));
    }
    set2.addAll(appIds);
    ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
    // The list is filtered a second time, with the same isApp test, to build the name map, so both
    // passes see the same entries.
    for (Object obj3 : list2) {
      Object next2 = obj3;
      if (((ParticipantInfoList) next2).isApp) {
        arrayListNewArrayList.add(next2);
      }
    }
    AbstractMap linkedHashMapNewHashMap = CoroutineUtils.newHashMap(ListCopier2.mapCapacity(arrayListNewArrayList));
    for (ParticipantInfoList dz : (ArrayList<ParticipantInfoList>) arrayListNewArrayList) {
      // As in getAppNames, a repeated id keeps the last name, but here only app entries are
      // mapped.
      linkedHashMapNewHashMap.put(MessagingHelpers2.boxInt(dz.id), dz.appName);
    }
    this.appNameMap = linkedHashMapNewHashMap;
    // The list is published last, so the ids and names are already rebuilt when collectors receive
    // it.
    this.appsListCallback.setValue(list2);
    return Unit.INSTANCE;
  }

  /**
   * Fetches folder settings through callApi with the code 52, stores them in folderCallback and
   * returns them.
   */
  public final Object syncFolderSettings(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 4 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 4) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 4);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 4);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 4);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        objMa = AlertBuilderFactory.callApi(apiManager, serviceCallContinuation3, Dispatchers.getDefault(), 52);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    MutableStateFlow stateFlowHolder = this.folderCallback;
    // A StateFlow keeps only the latest value and does not notify collectors when the new value
    // equals the current one.
    stateFlowHolder.setValue(objMa);
    return objMa;
  }

  /**
   * Sends a folder preference update for str with flag z, using a copy of appIdSet and the cached
   * folderType, and returns the task result coerced to Boolean.
   */
  public final Object updateFolderPreference(String str, boolean z, Continuation continuation) {
    AgeStrategyContinuation ageStrategyContinuation;
    if (continuation instanceof AgeStrategyContinuation) {
      ageStrategyContinuation = (AgeStrategyContinuation) continuation;
      // This method uses AgeStrategyContinuation with kind 3, and its step number lives in
      // resumeLabel. Its frames are therefore separate from the ServiceCallContinuation3 frames
      // that also use kind 3.
      if (ageStrategyContinuation.kind == 3) {
        int i2 = ageStrategyContinuation.resumeLabel;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          ageStrategyContinuation.resumeLabel = i2 - Integer.MIN_VALUE;
        } else {
          ageStrategyContinuation = new AgeStrategyContinuation(this, continuation, 3);
        }
      } else {
        ageStrategyContinuation = new AgeStrategyContinuation(this, continuation, 3);
      }
    } else {
      ageStrategyContinuation = new AgeStrategyContinuation(this, continuation, 3);
    }
    Object objMa = ageStrategyContinuation.resumeValue;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (ageStrategyContinuation.resumeLabel) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        Set set = this.appIdSet;
        // A copy is taken so the task works on a fixed list even if a refresh clears and refills
        // appIdSet in the meantime. Before the first refresh the list is empty.
        ArrayList listCopyToArrayList = CollectionFactory.copyToArrayList(set == null ? EmptyImmutableSet.EMPTY : set);
        ChatFolderType chatFolderType = this.folderType;
        // An uninitialised folder type is sent as separated.
        if (chatFolderType == ChatFolderType.CHAT_FOLDER_TYPE_INIT) {
          chatFolderType = ChatFolderType.CHAT_FOLDER_TYPE_SEPARATED;
        }
        // z is stored in the frame before suspending, and firstArg is cleared.
        ageStrategyContinuation.firstArg = null;
        ageStrategyContinuation.flag = z;
        ageStrategyContinuation.resumeLabel = 1;
        // The task receives the copied ids, the folder type after the INIT remap, the manager, str
        // and z.
        objMa = CoroutineLauncher2.withContext(ageStrategyContinuation, Dispatchers.getDefault(), new UpdateFolderTask(listCopyToArrayList, chatFolderType, apiManager, str, null, 3, z));
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    // The raw task result goes through isTrue, and Boolean.valueOf boxes it, so the caller gets a
    // Boolean rather than the raw result.
    return Boolean.valueOf(CollectionFactory.isTrue(objMa));
  }

  /**
   * Asks the manager, through callApi with the code 54, whether the folder is enabled, and returns
   * the answer coerced to Boolean.
   */
  public final Object isFolderEnabled(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 5 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 5) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 5);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 5);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 5);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        objMa = AlertBuilderFactory.callApi(apiManager, serviceCallContinuation3, Dispatchers.getDefault(), 54);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    return Boolean.valueOf(CollectionFactory.isTrue(objMa));
  }

  /**
   * Asks the manager, through callApi with the code 51, whether folders are combined, caches the
   * answer in folderType and returns it. The declared type is Enum, so the suspension marker,
   * itself an enum constant, can be returned too.
   */
  public final Enum getChatFolderType(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    ChatFolderType chatFolderType;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 7 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 7) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 7);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 7);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 7);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        objMa = AlertBuilderFactory.callApi(apiManager, serviceCallContinuation3, Dispatchers.getDefault(), 51);
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    // A result that isTrue accepts gives COMBINED, and any other gives SEPARATED, so this method
    // never stores INIT.
    if (CollectionFactory.isTrue(objMa)) {
      chatFolderType = ChatFolderType.CHAT_FOLDER_TYPE_COMBINED;
    } else {
      chatFolderType = ChatFolderType.CHAT_FOLDER_TYPE_SEPARATED;
    }
    this.folderType = chatFolderType;
    return chatFolderType;
  }

  /**
   * Loads the selected app id through a MentionCandidatesLoader task run on the Default
   * dispatcher.
   */
  public final Object getSelectedAppId(Continuation continuation) {
    ServiceCallContinuation3 serviceCallContinuation3;
    if (continuation instanceof ServiceCallContinuation3) {
      ServiceCallContinuation3 serviceCallContinuation32 = (ServiceCallContinuation3) continuation;
      // Kind 8 identifies this method's frames within the shared continuation class.
      if (serviceCallContinuation32.kind == 8) {
        int i2 = serviceCallContinuation32.label;
        if ((i2 & Integer.MIN_VALUE) != 0) {
          serviceCallContinuation32.label = i2 - Integer.MIN_VALUE;
          serviceCallContinuation3 = serviceCallContinuation32;
        } else {
          serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 8);
        }
      } else {
        serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 8);
      }
    } else {
      serviceCallContinuation3 = new ServiceCallContinuation3(this, continuation, 8);
    }
    Object objMa = serviceCallContinuation3.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (serviceCallContinuation3.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(objMa);
        CuckooApiManager apiManager = getApiManager(this);
        serviceCallContinuation3.label = 1;
        objMa = CoroutineLauncher2.withContext(serviceCallContinuation3, Dispatchers.getDefault(), new MentionCandidatesLoader(apiManager, null, 0));
        if (objMa == coroutineSingletons) {
          return coroutineSingletons;
        }
        break;
      case 1:
        ResultUnwrapper2.throwOnFailure(objMa);
        break;
      default:
        throw CoroutineUtils.unreachableState();
    }
    // A null result becomes an empty string, and passing that string to fetchAppSettings returns
    // its fixed state without an API call.
    return objMa == null ? "" : objMa;
  }

  /**
   * Loads settings for app id str through a FetchAppSettingsTask on the Default dispatcher,
   * returning its result or the suspension marker. str must be non-null, because its length is
   * read first.
   */
  public final Object fetchAppSettings(String str, Continuation continuation) {
    if (str.length() == 0) {
      Integer numBoxInt = MessagingHelpers2.boxInt(4364005);
      // An empty id returns this fixed SettingsState at once, with no suspension and no manager
      // lookup.
      return new SettingsState(false, null, numBoxInt);
    }
    CuckooApiManager apiManager = getApiManager(this);
    return CoroutineLauncher2.withContext(continuation, Dispatchers.getDefault(), new FetchAppSettingsTask(apiManager, str, null, 5));
  }
}

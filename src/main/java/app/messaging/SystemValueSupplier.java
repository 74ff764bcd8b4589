/*
 * Supplies one of many unrelated values through invoke, with the branch fixed by the selector
 * given at construction. Branches build executors, enum serializers, lookup maps keyed by each
 * constant's DBSerialValue, device memory figures and store queries, or run a side effect and
 * return Unit. invoke keeps no state of its own and reruns its branch on every call, and selectors
 * outside 0 to 27 fall to null.
 */
package app.messaging;

import android.app.ActivityManager;

import com.facebook.presence.model.upi.PresenceReadRequestType;
import com.facebook.security.detectkitv2.DetectKitV2;
import com.facebook.wearable.common.comms.hera.host.camera.HeraMessengerLiteCameraCoordinator;
import com.google.common.collect.ImmutableMap;
import com.meta.foa.signalprocessing.FOADeviceBatteryChargeState;
import com.meta.foa.signalprocessing.FOADeviceBatteryPluggedState;
import com.meta.foa.signalprocessing.FOADeviceCpuUsageState;
import com.meta.foa.signalprocessing.FOADevicePowerState;
import com.meta.foa.signalprocessing.FOAFeedMediaType;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SystemValueSupplier extends LambdaBase implements Function0 {
  /**
   * Fixed for the object's life; every invoke on one instance takes the same branch.
   */
  public final int selector;
  public SystemValueSupplier(final int selector) {
    super(0);
    this.selector = selector;
  }
  @Override
  public Object invoke() {
    switch (this.selector) {
      case 0: {
        return AppointmentEventHelper.createDefault();
      }
      case 1: {
        return "translationY";
      }
      case 2: {
        // A new pool of four threads is made on each call, so whoever calls invoke owns it and
        // must shut it down; the same holds for the next two cases.
        return Executors.newFixedThreadPool(4);
      }
      case 3: {
        return Executors.newSingleThreadExecutor();
      }
      case 4: {
        return ConfigProvider5.INSTANCE.newExecutor(1, Integer.MAX_VALUE);
      }
      case 5: {
        // Side-effect case: Function0 must return something, so Unit comes back after the switch
        // request.
        HeraMessengerLiteCameraCoordinator.INSTANCE.requestWearableCameraSwitch();
        final Unit instance = Unit.INSTANCE;
        return (Object) instance;
      }
      case 6: {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = AnalyticsUtils.getActivityManager(AppContextProvider.get());
        // getMemoryInfo fills the passed object in place, so totalMem is read only after it; for
        // example 8589934592 bytes divides to 8192, and integer division drops any remainder.
        activityManager.getMemoryInfo(memoryInfo);
        // Total device memory in MiB.
        return (Object) (memoryInfo.totalMem / 1048576L);
      }
      case 7: {
        final PresenceReadRequestType[] values = PresenceReadRequestType.values();
        // Serial names pair with values() by position, so the first constant gets "0" and the
        // second "1"; each constant's annotation slot is null.
        final String[] array = new String[2];
        int n = 0;
        array[n] = "0";
        int n2 = 1;
        array[n2] = "1";
        final Annotation[][] array2 = new Annotation[2][];
        array2[n] = null;
        array2[n2] = null;
        return EnumSerializerFactory.createAnnotated(
                "com.facebook.presence.model.upi.PresenceReadRequestType", values,
                array, array2);
      }
      case 8: {
        final DetectKitV2 detectKitV2 = new DetectKitV2();
        return (Object) detectKitV2;
      }
      case 9: {
        final ImmutableMap.Builder builder = ProviderFactory.newMapBuilder();
        // Each constant is keyed by its DBSerialValue; Guava's build throws
        // IllegalArgumentException if two constants share a key, which applies to the next two
        // maps as well.
        for (DbRecordType entry : (Iterable<DbRecordType>) DbRecordType.VALUES) {
          builder.put(entry.DBSerialValue, entry);
        }
        return builder.build();
      }
      case 10: {
        final ImmutableMap.Builder builder = ProviderFactory.newMapBuilder();
        for (DbRecordStatus entry : (Iterable<DbRecordStatus>) DbRecordStatus.VALUES) {
          builder.put(entry.DBSerialValue, entry);
        }
        return builder.build();
      }
      case 11: {
        final ImmutableMap.Builder builder = ProviderFactory.newMapBuilder();
        for (DbRecordSource entry : (Iterable<DbRecordSource>) DbRecordSource.VALUES) {
          builder.put(entry.DBSerialValue, entry);
        }
        return builder.build();
      }
      // Both selectors share this branch and return the same full query.
      case 12:
      case 18: {
        return SharedStore.getInstance().queryAll();
      }
      case 13: {
        return DeviceStats.collect();
      }
      case 14: {
        return DeviceStats.collectExtended();
      }
      case 15: {
        final ChannelFactory manager = ChannelFactory.getInstance();
        // With no manager nothing is posted, yet Unit is still returned.
        if (manager != null) {
          TraceSection.beginSection("HeroManager.releaseHeroPlayerPoolsForBackground", -1516960749);
          try {
            // The release runs later on the manager's handler; the trace section spans only the
            // posting.
            ChannelFactory.handlerOf(manager).post(new ReleasePlayerPoolsRunnable(manager));
          } catch (Throwable t) {
            TraceSection.endSection(-1690915451);
            throw t;
          }
          TraceSection.endSection(130921483);
        }
        final Unit instance2 = Unit.INSTANCE;
        return (Object) instance2;
      }
      case 16: {
        final ChannelFactory manager = ChannelFactory.getInstance();
        if (manager != null) {
          // Same shape as case 15, posting the prefetch and cache release instead of the player
          // pool release.
          TraceSection.beginSection("HeroManager.releaseVideoPrefetchAndCachesForBackground", -1474428876);
          try {
            ChannelFactory.handlerOf(manager).post(new ReleasePrefetchRunnable(manager));
          } catch (Throwable t2) {
            TraceSection.endSection(-844528282);
            throw t2;
          }
          TraceSection.endSection(-680760777);
        }
        final Unit unit = Unit.INSTANCE;
        return (Object) unit;
      }
      case 17: {
        // Narrower than selectors 12 and 18: only entries for mode NONE.
        return SharedStore.getInstance().queryForMode(LazyMode.NONE);
      }
      case 19: {
        return new IntConfig(3);
      }
      case 20: {
        // True only while a current state exists and it is not suspended; both fields are read
        // fresh on each call.
        return FeatureState.current != null && !FeatureState.suspended;
      }
      case 21: {
        return LazyFactories.DEFAULT.invoke();
      }
      case 22: {
        return ObjectWrappers.wrap(AnalyticsUtils.forName("FOAOriginatorLifecycle"));
      }
      case 23: {
        final FOADeviceBatteryChargeState[] values2 = FOADeviceBatteryChargeState.values();
        // Seven serial names matched by position to values(), with seven null annotation slots;
        // the next three cases follow the same pattern.
        final String[] array3 = { "unknown", "discharging", "not_charging", "charging_usb", "charging_ac", "charging_wireless", "full" };
        final Annotation[][] array4 = { null, null, null, null, null, null, null };
        return EnumSerializerFactory.createAnnotated("com.meta.foa.signalprocessing.FOADeviceBatteryChargeState", values2, array3, array4);
      }
      case 24: {
        final FOADeviceBatteryPluggedState[] values3 = FOADeviceBatteryPluggedState.values();
        final String[] array5 = { "unknown", "not_plugged", "plugged_usb", "plugged_ac", "plugged_wireless" };
        final Annotation[][] array6 = { null, null, null, null, null };
        return EnumSerializerFactory.createAnnotated("com.meta.foa.signalprocessing.FOADeviceBatteryPluggedState", values3, array5, array6);
      }
      case 25: {
        final FOADeviceCpuUsageState[] values4 = FOADeviceCpuUsageState.values();
        final String[] array7 = { "normal", "high" };
        final Annotation[][] array8 = { null, null };
        return EnumSerializerFactory.createAnnotated("com.meta.foa.signalprocessing.FOADeviceCpuUsageState", values4, array7, array8);
      }
      case 26: {
        final FOADevicePowerState[] values5 = FOADevicePowerState.values();
        final String[] array9 = { "unknown", "unplugged", "charging", "full" };
        final Annotation[][] array10 = { null, null, null, null };
        return EnumSerializerFactory.createAnnotated("com.meta.foa.signalprocessing.FOADevicePowerState", values5, array9, array10);
      }
      case 27: {
        final FOAFeedMediaType[] values6 = FOAFeedMediaType.values();
        // The simple form takes neither serial names nor annotations.
        return EnumSerializerFactory.createSimple("com.meta.foa.signalprocessing.FOAFeedMediaType", values6);
      }
      default: {
        // Any selector without a case yields null rather than an error.
        return null;
      }
    }
  }}

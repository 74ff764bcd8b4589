/*
 * Fetches NPU details from native code through a HybridData handle that the constructor creates,
 * and returns them as a new map on each synchronized call.
 */
package com.facebook.common.chipset.npu;

import app.messaging.CollectionFactory;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;

import com.facebook.jni.HybridData;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Map;

public final class MtkChipsetInfoUtil {
  public HybridData mHybridData;

  public static final LazyValue4 instance$delegate = LazyValueFactory2.createLazy(113);

  @NeverInline
  public MtkChipsetInfoUtil() {
    this.mHybridData = initHybrid();
  }

  public static final native HybridData initHybrid();

  private final native String[] nativeGetMtkNpuInfo();

  public final synchronized Map getMtkNpuInfo() {
    String[] info = nativeGetMtkNpuInfo();

    AbstractMap newNpuMap = CollectionFactory.newMap();
    int i = 0;
    // The native side returns key/value pairs flattened into one array.
    while (true) {
      // Stepping by two before the check drops a trailing odd element. For a 3-element array, only
      // (0,1) is stored, because i then becomes 4. Pairs with either side null are left out, and a
      // duplicate key keeps its later value.
      i += 2;
      if (i > info.length) {
        break;
      }
      String str = info[i - 2];
      String str2 = info[i - 1];
      if (!(str == null || str2 == null)) {
        newNpuMap.put(str, str2);
      }
    }

    return newNpuMap;
  }
}

/*
 * Fetches string pairs from native code through a HybridData handle created with each instance,
 * and returns them as a map; the fetch is synchronized per instance.
 */
package com.facebook.common.chipset.npu;

import X.ChipsetCompanion;
import app.messaging.CollectionFactory;
import app.messaging.LazyValue4;
import X.MailboxUtil;

import com.facebook.jni.HybridData;

import java.util.AbstractMap;
import java.util.Map;

public final class EnnChipsetInfoUtil {
  public HybridData mHybridData = initHybrid();

  public static final ChipsetCompanion Companion = new ChipsetCompanion(0);
  public static final LazyValue4 instance$delegate = MailboxUtil.createLazy(6);

  public static final native HybridData initHybrid();

  private final native String[] nativeGetEnnDependencyInfo();

  public final synchronized Map getEnnDependencyInfo() {
    Map ennInfo;
    String[] info = nativeGetEnnDependencyInfo();
    AbstractMap ennMap = CollectionFactory.newMap();
    int i = 0;
    // The native side returns key/value pairs flattened into one array.
    while (true) {
      // i advances before the bounds check. With 5 elements, pairs (0,1) and (2,3) are read, i
      // reaches 6 and the unpaired last element is dropped. Null sides are skipped, and a repeated
      // key keeps its last value.
      i += 2;
      if (i > info.length) {
        break;
      }
      String str = info[i - 2];
      String str2 = info[i - 1];
      if (!(str == null || str2 == null)) {
        ennMap.put(str, str2);
      }
    }
    ennInfo = ennMap;
    return ennInfo;
  }
}

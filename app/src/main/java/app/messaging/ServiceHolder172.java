package app.messaging;

import com.facebook.distribgw.rtc.holder.gen.DgwServiceHolder;

/**
 * start and end default to 0L, and their order is not enforced.
 */
public final class ServiceHolder172 {
   public long start;
   public long end;
   public DgwServiceHolder serviceHolder;
   public SuspendFunction2 owner;
}

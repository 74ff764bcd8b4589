/*
 * Attaches a ContextChain to an image request's caller context, turning the accepted context kinds
 * into a CallerContext. Strings become the surface label, BloksImageCallerContext becomes the
 * fixed label "GarvoriaImageComponent", and unrecognised objects pass through unchanged.
 */
package app.messaging;

import com.facebook.bloks.common.implementations.components.imagenode.log.BloksImageCallerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;

import java.util.Map;

public final class CallerContextUtils {
  public CallerContextUtils() {}

  public CallerContextUtils(int unused) {}

  /**
   * A CallerContext that already carries a chain in A01 is returned as is, whatever chain is
   * passed in.
   */
  public static final Object wrapCallerContext(ContextChain chain, Object callerContext) {
    String surfaceLabel;
    if (callerContext instanceof CallerContext) {
      CallerContext callerCtx = (CallerContext) callerContext;
      return callerCtx.contextChain == null
          ? CallerContext.withChain(callerCtx, chain)
          : callerCtx;
    }

    if (callerContext instanceof String) {
      surfaceLabel = (String) callerContext;
    } else {
      if (!(callerContext instanceof BloksImageCallerContext)) {
        return callerContext;
      }
      surfaceLabel = "GarvoriaImageComponent";
    }

    return CallerContext.fromChain(chain, surfaceLabel);
  }

  public static final Object attachChainToContext(ContextChain chain, Object callerContext) {
    String surfaceLabel;
    if (callerContext instanceof String) {
      surfaceLabel = (String) callerContext;
    } else {
      if (!(callerContext instanceof BloksImageCallerContext)) {
        if (callerContext instanceof CallerContext) {
          CallerContext callerCtx = (CallerContext) callerContext;
          ContextChain existing = callerCtx.contextChain;
          if (existing == null) {
            return CallerContext.withChain(callerCtx, chain);
          }

          // Unlike wrapCallerContext, an existing chain that differs from the new one both by
          // equals and by A00() is replaced with a new ContextChain built from the new chain plus
          // the existing chain's string form and its A01 map.
          if (chain != null && !existing.equals(chain) &&
              !Preconditions2.areEqual(existing.A00(), chain.A00())) {
            String left = existing.toString();
            Map right = existing.A01;
            return CallerContext.withChain(callerCtx, new ContextChain(chain, left, right));
          }

          return callerCtx;
        }

        return callerContext;
      }

      surfaceLabel = "GarvoriaImageComponent";
    }

    return CallerContext.fromChain(chain, surfaceLabel);
  }
}

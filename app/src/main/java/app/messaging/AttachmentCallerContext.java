/*
 * Derives a CallerContext that carries an attachment id by extending the caller's context chain
 * with a new link tagged attachment_fbid.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;

public abstract class AttachmentCallerContext {
   public static final CallerContext withAttachmentContext(CallerContext callerContext, String attachmentId) {
      String callerName = callerContext.getCallerName();
      // The new link is appended to the existing chain, tagged "p" and named after the caller.
      ContextChain chain = new ContextChain(callerContext.contextChain, "p", callerName);
      chain.A02("attachment_fbid", attachmentId);
      CallerContext result = CallerContext.withChain(callerContext, chain);
      // A null from withChain is never returned; the exception from throwNullIllegalState is
      // thrown instead.
      if (result == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         return result;
      }
   }
}

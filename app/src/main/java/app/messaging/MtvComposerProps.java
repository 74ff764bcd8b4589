/*
 * Holds the three Litho props a composer component receives: a mailbox thread key, thread init
 * parameters and a viewer context. The Comparable and Prop annotations mark each field for Litho's
 * prop handling. equals, hashCode and toString all look only at these three fields, so equals and
 * hashCode stay consistent and two instances with equal props compare equal.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Arrays;

public final class MtvComposerProps extends ThreadSourceBase {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MailboxThreadSourceKey dataKey;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public HeterogeneousMap threadInitParams;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ViewerContext viewerContext;

   public MtvComposerProps() {
      super("MtvComposerProps");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MtvComposerProps)) {
         return false;
      } else {
         MtvComposerProps props = (MtvComposerProps)other;
         // A field counts as equal when both references are the same, including both null, or when
         // this side is non-null and equals the other; a null here against a non-null there is
         // unequal.
         if (this.dataKey == props.dataKey || this.dataKey != null && this.dataKey.equals(props.dataKey)) {
            if (this.threadInitParams != props.threadInitParams) {
               if (this.threadInitParams == null) {
                  return false;
               }

               if (!this.threadInitParams.equals(props.threadInitParams)) {
                  return false;
               }
            }

            if (this.viewerContext != props.viewerContext) {
               if (this.viewerContext == null) {
                  return false;
               }

               if (!this.viewerContext.equals(props.viewerContext)) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.dataKey, this.threadInitParams, this.viewerContext});
   }

   /**
    * Only non-null fields are appended, each as " field=value" after this.name, so a props object
    * with no fields set prints just the name.
    */
   @Override
   public String toString() {
      StringBuilder builder = CollectionFactory.newStringBuilder();
      builder.append(this.name);
      MailboxThreadSourceKey key = this.dataKey;
      if (key != null) {
         builder.append(" dataKey=");
         CollectionFactory.appendValue(builder, key);
      }

      HeterogeneousMap params = this.threadInitParams;
      if (params != null) {
         builder.append(" threadInitParams=");
         CollectionFactory.appendValue(builder, params);
      }

      ViewerContext context = this.viewerContext;
      if (context != null) {
         builder.append(" viewerContext=");
         CollectionFactory.appendValue(builder, context);
      }

      return builder.toString();
   }
}

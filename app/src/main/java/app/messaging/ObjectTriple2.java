/*
 * Groups an int index, an untyped value and a Compose runtime value holder.
 */
package app.messaging;
import androidx.compose.runtime.ValueHolder;

public final class ObjectTriple2 {
   public int index;
   public Object value;
   public ValueHolder holder;
}

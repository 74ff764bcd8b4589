/*
 * Holds three reflected method handles; none are invoked here.
 */
package app.messaging;

import java.lang.reflect.Method;

public final class MethodTriple {
   public Method first;
   public Method second;
   public Method third;
}

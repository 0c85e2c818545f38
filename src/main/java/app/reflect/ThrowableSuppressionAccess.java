/*
 * Resolves two Throwable methods once, during class initialization, and keeps them in static
 * Method fields so other code can call them reflectively without repeating the lookup.
 */
package app.reflect;

import i3.k_2;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionAccess {
   public static final Method addSuppressedMethod;
   public static final Method getSuppressedMethod;

   // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection; null where absent.
   static {
      Method[] methods = Throwable.class.getMethods();

      k_2.b(methods);

      int i = 0;
      int length = methods.length;
      Method getSuppressed;
      Method addSuppressed;
      while (true) {
         // Reset on every pass so that getSuppressed holds null, not garbage, when the second scan
         // begins.
         getSuppressed = null;
         // Running past the end leaves addSuppressed null, while a break on a match keeps the
         // matched Method.
         if (i >= length) {
            addSuppressed = null;
            break;
         }

         addSuppressed = methods[i];
         if (k_2.a(addSuppressed.getName(), "addSuppressed")) {
            Class[] parameterTypes = addSuppressed.getParameterTypes();
            k_2.d(parameterTypes, "getParameterTypes(...)");
            // Only a one-parameter method can match, because any other arity compares null against
            // Throwable.class.
            if (k_2.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
               break;
            }
         }

         ++i;
      }

      addSuppressedMethod = addSuppressed;

      // This scan checks the name alone and keeps the first getSuppressed it finds.
      for (Method method : methods) {
         if (k_2.a(method.getName(), "getSuppressed")) {
            getSuppressed = method;
            break;
         }
      }

      getSuppressedMethod = getSuppressed;
   }
}

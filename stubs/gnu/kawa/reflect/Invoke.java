// Stand-in for Kawa 1.x gnu.kawa.reflect.Invoke: making objects and calling methods by name, with
// Scheme values turned into the Java parameter types (numbers to int or double, strings to String).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
  /** Given a class name and arguments, a new instance of that class. */
  public static final Procedure make = args -> {
    Class<?> type = Class.forName(args[0].toString());
    Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
    // The first constructor that fits wins, in the order getConstructors gives, which Java does
    // not fix; Kawa picks the most specific one.
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convert(constructor.getParameterTypes(), constructorArgs);
      if (converted != null) {
        try {
          return constructor.newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(constructorArgs));
  };

  /** Given a class, a method name and arguments, the result of that static method. */
  public static final Procedure invokeStatic = args ->
      invokeMethod(null, (Class<?>) args[0], args[1].toString(), Arrays.copyOfRange(args, 2, args.length));

  /** Calls the public method of the name whose parameters take the arguments, on target (null for static). */
  public static Object invokeMethod(Object target, Class<?> type, String name, Object[] args) throws Throwable {
    for (Method method : type.getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args) : null;
      if (converted != null) {
        try {
          return method.invoke(target, converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no method " + type.getName() + "." + name + " takes " + Arrays.toString(args));
  }

  /** The arguments as the parameter types take them, or null where one does not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      // Only int, double and String take a conversion here, and other primitives but boolean never
      // fit, where Kawa also converts to long, float, char and the like.
      if (arg instanceof Number && types[i] == int.class) {
        arg = ((Number) arg).intValue();
      } else if (arg instanceof Number && types[i] == double.class) {
        arg = ((Number) arg).doubleValue();
      } else if (arg instanceof CharSequence && types[i] == String.class) {
        arg = arg.toString();
      } else if (types[i].isPrimitive() ? !(types[i] == boolean.class && arg instanceof Boolean)
          : arg != null && !types[i].isInstance(arg)) {
        return null;
      }
      converted[i] = arg;
    }
    return converted;
  }
}

// Stand-in for the YAIL runtime, com.google.youngandroid.runtime: the module that compiled forms
// call to reach their components and global variables, and to apply primitives to coerced values.
// It acts on the running form, the one Form.onCreate made active.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;
import gnu.math.Numeric;

import java.util.Arrays;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  /**
   * Two numbers are equal when their difference is zero, so 3 and 3.0 match, while anything else
   * needs equals. Text is never read as a number here, unlike the YAIL runtime's yail-equal?,
   * which finds "5" and 5 equal.
   */
  public static final Procedure yail$Mnequal$Qu = args -> args[0] instanceof Number && args[1] instanceof Number
      ? Numeric.asNumeric(args[0]).add(Numeric.asNumeric(args[1]).neg()).doubleValue() == 0
      : args[0] == null ? args[1] == null : args[0].equals(args[1]);
  public static final Procedure yail$Mndivide = args -> Numeric.asNumeric(args[0]).div(Numeric.asNumeric(args[1]));

  /** What coerce gives for a value that is not of the type asked for. */
  private static final Object NOT_COERCED = new Object();

  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  /** The module's body: this is the packaged app, not the REPL. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("The value " + value + " for " + componentName + "." + propertyName + " is not a " + type,
          "Bad value for property " + propertyName);
    }
    return invokeOnComponent(componentName, propertyName, new Object[] {coerced});
  }

  public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable {
    return sanitizeComponentData(invokeOnComponent(componentName, propertyName, new Object[0]));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) throws Throwable {
    return sanitizeComponentData(invokeOnComponent(componentName, methodName, coerceArguments(args, types, methodName.toString())));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    return primitive.applyN(coerceArguments(args, types, name));
  }

  /** Java numbers from components become IntNum or DFloNum; anything else stays as it is. */
  public static Object sanitizeComponentData(Object data) {
    // Lists and collections from components stay as they are here, unlike the YAIL runtime, which
    // turns them into YAIL lists.
    return data instanceof Number ? Numeric.asNumeric(data) : data;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = formEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formEnvironment("form$Mnenvironment").put(name, value);
    return null;
  }

  /** Makes the component in its container at once, binds it, and runs its init thunk, if any. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
  }

  private static Environment formEnvironment(String fieldName) throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, fieldName);
  }

  private static Object lookupComponent(Object componentName) throws Throwable {
    return formEnvironment("form$Mnenvironment").get((Symbol) componentName);
  }

  /** Calls the named property or method of the component bound to componentName. */
  private static Object invokeOnComponent(Object componentName, Object memberName, Object[] args) throws Throwable {
    Object component = lookupComponent(componentName);
    return Invoke.invokeMethod(component, component.getClass(), memberName.toString(), args);
  }

  /** Each argument coerced to the type at its place in types, or a YailRuntimeError naming the operation. */
  private static Object[] coerceArguments(LList args, LList types, String operation) {
    Object[] values = args.toArray();
    Object[] typeNames = types.toArray();
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      if (coerced[i] == NOT_COERCED) {
        // The error type "Bad arguments to " plus the operation becomes the alert's title, as in
        // "Bad arguments to abs" for a text edge, and the message lists every argument, so the bad
        // value shows in it.
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + Arrays.toString(values),
            "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  /** The value as the named type: number (text that reads as one too), text or boolean; any other type takes any value. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return Numeric.asNumeric(value);
        }
        try {
          // Text is parsed with Double.parseDouble, so "3" gives a DFloNum 3.0, while text that
          // does not parse and any other non-number gives NOT_COERCED.
          return value instanceof CharSequence ? DFloNum.make(Double.parseDouble(value.toString())) : NOT_COERCED;
        } catch (NumberFormatException e) {
          return NOT_COERCED;
        }
      case "text":
        return value == null ? NOT_COERCED : value.toString();
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      default:
        return value;
    }
  }
}

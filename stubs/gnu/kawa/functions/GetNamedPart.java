// Stand-in for Kawa 1.x gnu.kawa.functions.GetNamedPart: object:name, the named method of an object
// as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  /** Given an object and a method name, a procedure that calls that method of the object. */
  public static final Procedure getNamedPart = part -> (Procedure) args -> Invoke.invokeMethod(part[0], part[0].getClass(),
      part[1].toString(), args);
}

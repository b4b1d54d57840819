// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotSet: writing a public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  /** Given an object, a field name and a value, sets that field to the value. */
  public static final Procedure set$Mnfield$Ex = args -> {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return Values.empty;
  };
}

// Stand-in for Kawa 1.x gnu.kawa.reflect.SlotGet: reading a public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** Given an object and a field name, the value of that field. */
  public static final Procedure field = args -> args[0].getClass().getField(args[1].toString()).get(args[0]);
}

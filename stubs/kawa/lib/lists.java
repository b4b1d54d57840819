// Stand-in for Kawa 1.x kawa.lib.lists: the list operations the compiled form calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = args -> ((Pair) args[0]).getCar();
  public static final Procedure cdr = args -> ((Pair) args[0]).getCdr();
  public static final Procedure cadr = args -> ((Pair) ((Pair) args[0]).getCdr()).getCar();
  public static final Procedure caddr = args -> cadr.apply1(((Pair) args[0]).getCdr());
  public static final Procedure cadddr = args -> caddr.apply1(((Pair) args[0]).getCdr());

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list of the same elements in reverse order. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object node = list; node != LList.Empty; node = ((Pair) node).getCdr()) {
      reversed = Pair.make(((Pair) node).getCar(), reversed);
    }
    return reversed;
  }
}

// Stand-in for Kawa 1.x kawa.standard.Scheme: the Scheme language and its procedure application.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** Applies the first argument, a procedure, to the others. */
  public static final Procedure applyToArgs = args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));

  /** Applies the first argument, a procedure, to the elements of the second, a list. */
  public static final Procedure apply = args -> ((Procedure) args[0]).applyN(((LList) args[1]).toArray());

  public static Scheme getInstance() {
    return instance;
  }
}

// Stand-in for Kawa 1.x kawa.lib.numbers: Scheme's abs.
package kawa.lib;

import gnu.mapping.Procedure;
import gnu.math.Numeric;

public class numbers {
  public static final Procedure abs = args -> {
    Numeric number = Numeric.asNumeric(args[0]);
    return number.doubleValue() < 0 ? number.neg() : number;
  };
}

// Stand-in for Kawa 1.x kawa.standard.expt: Scheme's expt.
package kawa.standard;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;

public class expt {
  /** The base to the power: by repeated products for a whole power of 0 or more, else inexact. */
  public static final Procedure expt = args -> {
    Numeric base = Numeric.asNumeric(args[0]);
    Numeric power = Numeric.asNumeric(args[1]);
    // Kawa keeps negative whole powers exact, 1/2 for 2 to -1, where this gives 0.5.
    if (!(power instanceof IntNum) || power.doubleValue() < 0) {
      return DFloNum.make(Math.pow(base.doubleValue(), power.doubleValue()));
    }
    Numeric result = IntNum.make(1);
    for (long i = power.longValue(); i > 0; i--) {
      result = result.mul(base);
    }
    return result;
  };
}

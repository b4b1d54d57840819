// Stand-in for Kawa 1.x gnu.kawa.functions.AddOp: Scheme's + and -.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;
import gnu.math.Numeric;

public class AddOp {
  /** The sum of the arguments. */
  public static final Procedure $Pl = args -> {
    Numeric sum = IntNum.make(0);
    for (Object arg : args) {
      sum = sum.add(Numeric.asNumeric(arg));
    }
    return sum;
  };

  /** The negation of one argument, or the first less the others. */
  public static final Procedure $Mn = args -> {
    Numeric result = Numeric.asNumeric(args[0]);
    if (args.length == 1) {
      return result.neg();
    }
    for (int i = 1; i < args.length; i++) {
      result = result.add(Numeric.asNumeric(args[i]).neg());
    }
    return result;
  };
}

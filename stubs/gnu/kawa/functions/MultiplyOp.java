// Stand-in for Kawa 1.x gnu.kawa.functions.MultiplyOp: Scheme's *.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;
import gnu.math.Numeric;

public class MultiplyOp {
  /** The product of the arguments. */
  public static final Procedure $St = args -> {
    Numeric product = IntNum.make(1);
    for (Object arg : args) {
      product = product.mul(Numeric.asNumeric(arg));
    }
    return product;
  };
}

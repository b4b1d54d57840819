// Stand-in for Kawa 1.x gnu.math.Numeric: the arithmetic shared by IntNum (exact) and DFloNum
// (inexact). Exact with exact stays exact; anything with an inexact number gives an inexact one.
package gnu.math;

import java.math.BigInteger;

public abstract class Numeric extends Number {
  /** The number itself, or a Java number made an IntNum (whole types) or a DFloNum. */
  public static Numeric asNumeric(Object value) {
    if (value instanceof Numeric) {
      return (Numeric) value;
    }
    Number number = (Number) value;
    if (number instanceof Double || number instanceof Float) {
      return DFloNum.make(number.doubleValue());
    }
    return new IntNum(BigInteger.valueOf(number.longValue()));
  }

  public abstract Numeric add(Numeric other);

  public abstract Numeric mul(Numeric other);

  public abstract Numeric div(Numeric other);

  public abstract Numeric neg();

  @Override
  public float floatValue() {
    return (float) doubleValue();
  }
}

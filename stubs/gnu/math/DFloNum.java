// Stand-in for Kawa 1.x gnu.math.DFloNum: an inexact number, a double.
package gnu.math;

/**
 * Wraps a double; each operation reads the other operand through doubleValue and returns a new
 * DFloNum.
 */
public class DFloNum extends Numeric {
  private final double value;

  private DFloNum(double value) {
    this.value = value;
  }

  public static DFloNum make(double value) {
    return new DFloNum(value);
  }

  @Override
  public Numeric add(Numeric other) {
    return make(value + other.doubleValue());
  }

  @Override
  public Numeric mul(Numeric other) {
    return make(value * other.doubleValue());
  }

  @Override
  public Numeric div(Numeric other) {
    return make(value / other.doubleValue());
  }

  @Override
  public Numeric neg() {
    return make(-value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return (long) value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Double.toString(value);
  }
}

// Stand-in for Kawa 1.x gnu.math.IntNum: an exact integer of any size.
package gnu.math;

import java.math.BigInteger;

public class IntNum extends Numeric {
  private final BigInteger value;

  IntNum(BigInteger value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(BigInteger.valueOf(value));
  }

  /** The two's complement number of 32-bit words, low word first: {-256, 0} is 4294967040. */
  public static IntNum make(int[] words) {
    BigInteger value = BigInteger.valueOf(words[words.length - 1]);
    for (int i = words.length - 2; i >= 0; i--) {
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
    }
    return new IntNum(value);
  }

  @Override
  public Numeric add(Numeric other) {
    return other instanceof IntNum ? new IntNum(value.add(((IntNum) other).value)) : DFloNum.make(doubleValue() + other.doubleValue());
  }

  @Override
  public Numeric mul(Numeric other) {
    return other instanceof IntNum ? new IntNum(value.multiply(((IntNum) other).value)) : DFloNum.make(doubleValue() * other.doubleValue());
  }

  /** Exact when the division leaves no remainder, as 10 / 5; else inexact, as 5 / 25 gives 0.2. */
  @Override
  public Numeric div(Numeric other) {
    // Kawa gives an exact ratio where this gives a double, so 5 / 25 is 1/5 there, and it throws
    // on exact zero, which here gives infinity or NaN.
    if (other instanceof IntNum && ((IntNum) other).value.signum() != 0) {
      BigInteger[] quotientAndRemainder = value.divideAndRemainder(((IntNum) other).value);
      if (quotientAndRemainder[1].signum() == 0) {
        return new IntNum(quotientAndRemainder[0]);
      }
    }
    return DFloNum.make(doubleValue() / other.doubleValue());
  }

  @Override
  public Numeric neg() {
    return new IntNum(value.negate());
  }

  @Override
  public int intValue() {
    return value.intValue();
  }

  @Override
  public long longValue() {
    return value.longValue();
  }

  @Override
  public double doubleValue() {
    return value.doubleValue();
  }

  @Override
  public String toString() {
    return value.toString();
  }
}

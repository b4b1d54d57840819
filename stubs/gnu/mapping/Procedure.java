// Stand-in for Kawa 1.x gnu.mapping.Procedure: something to apply to arguments. Every apply form
// comes down to applyN.
package gnu.mapping;

public interface Procedure {
  Object applyN(Object[] args) throws Throwable;

  default Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  default Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  default Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }
}

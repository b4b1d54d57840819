// Stand-in for Kawa 1.x kawa.lang.Promise: a thunk that is run once, when first forced.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /** The thunk's result, which the first call computes and later calls return again. */
  public Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.applyN(new Object[0]);
      thunk = null;
    }
    return value;
  }
}

// Stand-in for Kawa 1.x gnu.expr.ModuleMethod: a procedure of a module. Applying it calls the
// module's apply method for its number of arguments, which routes on the selector.
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod implements Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The least number of arguments, plus the most shifted left by 12. */
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // A negative most means no upper limit in Kawa, but here it makes every call throw.
    if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12) {
      throw new IllegalArgumentException(this + " takes " + (numArgs & 0xfff) + " to " + (numArgs >> 12)
          + " arguments, not " + args.length);
    }
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      // Three arguments also come here, as this stub has no apply3 route, unlike Kawa.
      default: return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? "lambda " + selector : name) + ">";
  }
}

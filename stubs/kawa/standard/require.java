// Stand-in for Kawa 1.x kawa.standard.require: finding a module's instance by its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The registered instance of the named module class; the first call makes and registers one. */
  public static Object find(String className) throws Exception {
    Object module = ModuleInfo.find(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}

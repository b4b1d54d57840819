// Stand-in for Kawa 1.x kawa.lib.ports: writing to the output port, here standard output.
package kawa.lib;

public class ports {
  public static void display(Object value) {
    // Lists print as Java objects here, not in Scheme notation as in Kawa.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}

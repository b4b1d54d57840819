// Stand-in for Kawa 1.x gnu.kawa.functions.Format: formatting with the ~A directive.
package gnu.kawa.functions;

public class Format {
  /** The format with each ~A replaced by the next argument as text. */
  public static String formatToString(int column, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      // Other directives, like ~%, stay as text here, where Kawa's format interprets them.
      if (format.startsWith("~A", i) && next < args.length) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}

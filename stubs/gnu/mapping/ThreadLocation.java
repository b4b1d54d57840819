// Stand-in for Kawa 1.x gnu.mapping.ThreadLocation: a per-thread location named by a symbol. Only
// the REPL, which is not part of the packaged app, binds these, so here get finds it unbound.
package gnu.mapping;

public class ThreadLocation extends Location {
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    return new ThreadLocation(name);
  }

  @Override
  public Object get() {
    // Kawa signals an unbound location with UnboundLocationException.
    throw new IllegalStateException("unbound location " + name);
  }
}

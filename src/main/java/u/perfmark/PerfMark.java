/*
 * Picks one shared instance during class initialization. It loads an implementation class by name
 * through reflection and constructs it with the registry. If loading or construction fails, it
 * constructs the default type directly. Any captured Throwable is then logged.
 */
package u.perfmark;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMark {

  public static final a a_4;

  static {
    d registry = a.a;
    Level retLevel = Level.WARNING;
    Throwable caught = null;
    Class<?> maybePerfMarkerClazz = null;
    a instance = null;
    try {
      maybePerfMarkerClazz =
              Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
    } catch (ClassNotFoundException ex) {
      // A missing class lowers the log level to FINE; any other failure keeps WARNING.
      retLevel = Level.FINE;
      caught = ex;
    } catch (Throwable t) {
      caught = t;
    }
    if (maybePerfMarkerClazz != null) {
      try {
        instance = maybePerfMarkerClazz
                .asSubclass(a.class)
                .getConstructor(d.class)
                .newInstance(registry);
      } catch (Throwable t) {
        // The class was found here, so a construction failure is logged at WARNING.
        caught = t;
      }
    }
    if (instance == null) {
      instance = new a(registry);
    }
    a_4 = instance;
    if (caught != null) {
      Logger.getLogger(PerfMark.class.getName()).log(
              retLevel,
              "Error during PerfMark.<clinit>",
              caught);
    }
  }

  public static b a() {
    Objects.requireNonNull(a_4);
    return a.b;
  }
}

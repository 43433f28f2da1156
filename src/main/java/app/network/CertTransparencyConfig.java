package app.network;

import w.m;
import w.r.b.l;
import w.r.c.k;

/**
 * Configures certificate transparency checks for the API host and
 * attaches a logger for the results.
 */
public final class CertTransparencyConfig extends k implements l {
    /**
     * It holds no state, so one shared instance can serve every builder.
     */
    public static final CertTransparencyConfig instance = new CertTransparencyConfig();

    @Override
    public Object q(Object o) {
        // The argument must be an s.d.a.a; any other type throws ClassCastException.
        s.d.a.a builder = (s.d.a.a) o;
        builder.a.add(new s.d.a.h.f.o.a("service.example"));
        // This replaces any logger set on the builder earlier.
        builder.d = new CertTransparencyLogger();
        return m.a;
    }

    public CertTransparencyConfig() {
        super(1);
    }
}

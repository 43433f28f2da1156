package app.network;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Configures certificate transparency checks for the API host and
 * attaches a logger for the results.
 */
public final class CertTransparencyConfig extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance can serve every builder.
     */
    public static final CertTransparencyConfig instance = new CertTransparencyConfig();

    @Override
    public Object invoke(Object o) {
        // The argument must be a CTInterceptorBuilder; any other type throws ClassCastException.
        CTInterceptorBuilder builder = (CTInterceptorBuilder) o;
        builder.includeHost("service.example");
        // This replaces any logger set on the builder earlier.
        builder.setLogger(new CertTransparencyLogger());
        return Unit.INSTANCE;
    }

    public CertTransparencyConfig() {
        super(1);
    }
}

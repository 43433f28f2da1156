package app.core;

public class EnumFlags {
    public final boolean verifyEnabled;
    public final boolean shaVerifyEnabled;
    public final boolean cacheEnabled;

    public EnumFlags(VerifyMode verify, ShaVerifyMode verifySha, CacheMode enableCache) {
        verifyEnabled = verify == VerifyMode.ENABLED;
        shaVerifyEnabled = verifySha == ShaVerifyMode.ENABLED;
        cacheEnabled = enableCache == CacheMode.ENABLED;
    }
}

/*
 * Builds a fixed array of codes for the SdkLogger.LogLevel constants: VERBOSE through ERROR get
 * codes 1 to 5 at indexes 0 to 4. Each slot is filled in its own try block. If a constant is
 * missing at run time, NoSuchFieldError leaves that slot at 0 instead of failing class
 * initialization.
 */
package app.core;

// Switch table over the log levels
public class LogLevelMap {

    public static final int[] levelCodes;

    static {
        // Calling values() forces the enum class to initialize before its constants are touched
        // below.
        SdkLogger.LogLevel.values();
        // Six slots are allocated but only indexes 0 to 4 are assigned, so index 5 keeps the
        // default 0.
        levelCodes = new int[6];
        try {
            SdkLogger.LogLevel level = SdkLogger.LogLevel.VERBOSE;
            levelCodes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SdkLogger.LogLevel level = SdkLogger.LogLevel.DEBUG;
            levelCodes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SdkLogger.LogLevel level = SdkLogger.LogLevel.INFO;
            levelCodes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SdkLogger.LogLevel level = SdkLogger.LogLevel.WARNING;
            levelCodes[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SdkLogger.LogLevel level = SdkLogger.LogLevel.ERROR;
            levelCodes[4] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}

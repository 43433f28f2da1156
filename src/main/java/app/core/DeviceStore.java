package app.core;

/** The device id and app version a config version is stamped with. */
public class DeviceStore {
    public final String deviceId;
    public final String version;

    public DeviceStore(String deviceId, String version) {
        this.deviceId = deviceId;
        this.version = version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersion() {
        return version;
    }
}

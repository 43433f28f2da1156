package app.core;

/** What an updater works with: its settings, the source flushed after a full update, the checksums of applied chains, the dispatcher chains wait in and the error status. */
public class UpdateHost {
    public final HostSettings settings;
    public final ConfigSource tracker;
    public final ChecksumTracker checksums;
    public final UpdateDispatcher dispatcher = new UpdateDispatcher();
    public final ErrorStatus status = new ErrorStatus();

    public UpdateHost(HostSettings settings, ConfigSource tracker, ChecksumTracker checksums) {
        this.settings = settings;
        this.tracker = tracker;
        this.checksums = checksums;
        checksums.host = this;
    }
}

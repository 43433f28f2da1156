package app.core;

import android.content.Context;

import java.util.Properties;

/** Publishes the SDK's asset properties in AppConfig.values for the rest of the start-up. */
public class PropertiesTask extends BaseTask {
    public final Properties props;
    public final Context context;

    public PropertiesTask(Properties props, Context context) {
        this.props = props;
        this.context = context;
    }

    @Override
    public void run() {
        for (String name : props.stringPropertyNames()) {
            AppConfig.values.put(name, props.getProperty(name));
        }
    }
}

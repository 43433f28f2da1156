package app.core;

import android.content.Context;

import java.util.Properties;

public final class InitTask extends BaseTask {

  public final ClipboardChecker config;

  public final Properties settings;

  public final Context context;

  public final RequestExecutor listener;

  public final Listener session;

  public final MessageSender sender;

  public final String appId;

  public final String token;

  public InitTask(String appId, Context context, Properties settings,
      Listener session, RequestExecutor listener,
      String token, MessageSender sender, ClipboardChecker config) {
    this.appId = appId;
    this.context = context;
    this.settings = settings;
    this.session = session;
    this.listener = listener;
    this.token = token;
    this.sender = sender;
    this.config = config;
  }

  @Override
  public void run() {
    ThreadDispatcher.enqueueAsync(new LaunchTask(this));
  }
}

/*
 * When the class loads, its static block builds a Boolean FlagConfig named "dynamic_variable" and
 * passes it, with a LazyProvider over it, to ErrorGuard.wrap.
 */
package app.warehouse.remoteconfig;

import org.jetbrains.annotations.NotNull;

import app.core.AppConfig;
import app.core.ErrorGuard;
import app.core.FlagConfig;
import app.core.LazyProvider;

public final class RemoteConfigHelper {
	
	static {
		FlagConfig<Boolean> flag = new FlagConfig("dynamic_variable",
				FlagConfig.KEYS[29], null, false);
		ErrorGuard.wrap(AppConfig.NAMESPACE, flag, new LazyProvider(flag));
	}
	
	public RemoteConfigHelper(@NotNull RemoteConfig remoteConfig) {
		super();
	}
	
}

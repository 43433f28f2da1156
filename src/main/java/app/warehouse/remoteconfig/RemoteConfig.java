/*
 * A final class with no fields or methods; RemoteConfigHelper's constructor takes an instance.
 */
package app.warehouse.remoteconfig;

public final class RemoteConfig {
	
}

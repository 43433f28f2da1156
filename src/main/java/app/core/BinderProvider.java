/*
 * Supplies the binder of a MessengerService's messenger, read on every get call.
 */
package app.core;

public class BinderProvider extends Provider2 {
	public BinderProvider(MessengerService service) {
		this.service = service;
	}

	@Override
	public Object get() {
		return this.service.messenger.getBinder();
	}

	public final MessengerService service;
}

package app.core;

public abstract class ResultHandler2<T> {
	public boolean isAsync() {
		return false;
	}

	public abstract T produce();

	public abstract void apply(T result);

	public abstract String getKey();
}

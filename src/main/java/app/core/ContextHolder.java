/*
 * Keeps an Options value per thread, through an OptionsThreadLocal bound to this holder.
 */
package app.core;

public class ContextHolder
{
	public ThreadLocal<Options> contextLocal = new OptionsThreadLocal(this);
}

/*
 * Holds an SLF4J logger looked up by the tag given to the constructor.
 */
package app.warehouse.repository;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TagLogger {
	
	public final Logger logger;
	
	public TagLogger(@NotNull String tag) {
		super();
		Logger tagLogger =
				LoggerFactory.getLogger(tag);
		this.logger = tagLogger;
	}
	
}

/*
 * A final class that declares no fields or methods.
 */
package app.warehouse.repository;

public final class Constants {
	
}

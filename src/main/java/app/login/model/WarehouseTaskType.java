/*
 * Enumerates five task kinds: LOAD, PICKER, STACKER, RETURN and UNKNOWN.
 */
package app.login.model;

public enum WarehouseTaskType {

	LOAD,
	PICKER,
	STACKER,
	RETURN,
	UNKNOWN
}

/*
 * Models each outcome the warehouse screen can show: singleton markers for the initial, reset and
 * empty states, and value classes that carry a LoginResponse, a BazaarUser or an error message.
 * Marker states have no fields and compare by identity through INSTANCE. Carrying states get
 * field-based equals and hashCode from Lombok and write their own toString. Every carrying
 * constructor rejects null and its field is final, so a received state always has its payload.
 */
package app.warehouse.state;

import app.login.model.LoginResponse;
import app.user.model.BazaarUser;

import lombok.EqualsAndHashCode;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState {

	public static final class Initial extends ScreenState {

		public static final Initial INSTANCE = new Initial();
	}

	public static final class Reset extends ScreenState {

		public static final Reset INSTANCE = new Reset();
	}

	@EqualsAndHashCode
	public static final class LoginSuccess extends ScreenState {

		/**
		 * Equality follows LoginResponse's Lombok equals, so two successes built from identical
		 * decoded replies are equal.
		 */
		public final LoginResponse loginResponse;

		public LoginSuccess(LoginResponse loginResponse) {
			Intrinsics.checkNotNullParameter(loginResponse, "loginResponse");
			this.loginResponse = loginResponse;
		}

		@Override
		public String toString() {
			return "LoginSuccess(loginResponse=" + loginResponse + ")";
		}
	}

	@EqualsAndHashCode
	public static final class LoginError extends ScreenState {

		/**
		 * Failure message for a login; the constructor check means it is never null, though it may
		 * be empty.
		 */
		public final String error;

		public LoginError(String error) {
			Intrinsics.checkNotNullParameter(error, "error");
			this.error = error;
		}

		@Override
		public String toString() {
			return "LoginError(error=" + error + ")";
		}
	}

	@EqualsAndHashCode
	public static final class GetWarehouseStaffSuccess extends ScreenState {

		public final BazaarUser appUser;

		public GetWarehouseStaffSuccess(BazaarUser appUser) {
			Intrinsics.checkNotNullParameter(appUser, "appUser");
			this.appUser = appUser;
		}

		@Override
		public String toString() {
			return "GetWarehouseStaffSuccess(appUser=" + appUser + ")";
		}
	}

	@EqualsAndHashCode
	public static final class GetWarehouseStaffError extends ScreenState {

		public final String error;

		public GetWarehouseStaffError(String error) {
			Intrinsics.checkNotNullParameter(error, "error");
			this.error = error;
		}

		@Override
		public String toString() {
			return "GetWarehouseStaffError(error=" + error + ")";
		}
	}

	public static final class Empty extends ScreenState {

		public static final Empty INSTANCE = new Empty();
	}

	/**
	 * Has the same shape as GetWarehouseStaffError, so callers tell the two apart only by type,
	 * not content.
	 */
	@EqualsAndHashCode
	public static final class GetWareHouseInformationError extends ScreenState {

		public final String error;

		public GetWareHouseInformationError(String error) {
			Intrinsics.checkNotNullParameter(error, "error");
			this.error = error;
		}

		@Override
		public String toString() {
			return "GetWareHouseInformationError(error=" + error + ")";
		}
	}
}

/*
 * Implements AuthRepository by forwarding each call unchanged to the LoginService it was built
 * with. It passes the same Continuation along, so suspension, results and exceptions flow straight
 * back to the caller.
 */
package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRepositoryImpl implements AuthRepository {

	/**
	 * Required at construction, so a null service fails right away instead of on the first call.
	 */
	public final LoginService loginService;

	public AuthRepositoryImpl(LoginService loginService) {
		Intrinsics.checkNotNullParameter(loginService, "loginService");
		this.loginService = loginService;
	}

	@Override
	public Object getWarehouseStaff(Continuation<? super retrofit2.Response<WarehouseStaffModel>> dVar) {
		return this.loginService.getWarehouseStaff(dVar);
	}

	@Override
	public Object login(LoginModel loginModel, Continuation<? super retrofit2.Response<LoginResponse>> dVar) {
		return this.loginService.login(loginModel, dVar);
	}
}

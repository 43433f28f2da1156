package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import w.p.d;
import w.r.c.j;

/**
 * Pure pass-through: there is no caching, mapping or error handling. The service's return value
 * goes back untouched.
 */
public final class AuthRepositoryImpl implements AuthRepository {

	/**
	 * Set once in the constructor.
	 */
	public final LoginService loginService;

	public AuthRepositoryImpl(LoginService loginService) {
		j.e(loginService, "loginService");
		this.loginService = loginService;
	}

	@Override
	public Object getWarehouseStaff(d<? super a0.a0_2<WarehouseStaffModel>> dVar) {
		return this.loginService.getWarehouseStaff(dVar);
	}

	@Override
	public Object login(LoginModel loginModel, d<? super a0.a0_2<LoginResponse>> dVar) {
		return this.loginService.login(loginModel, dVar);
	}
}

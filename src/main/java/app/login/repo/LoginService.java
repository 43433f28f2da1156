package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import w.p.d;

/**
 * Same signatures as AuthRepository. Keep both in step when adding a call.
 */
public interface LoginService {

    Object login(LoginModel loginModel, d<? super a0.a0_2<LoginResponse>> dVar);
    Object getWarehouseStaff(d<? super a0.a0_2<WarehouseStaffModel>> dVar);
}

package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import w.p.d;

/**
 * Mirrors LoginService method for method. AuthRepositoryImpl forwards each call unchanged.
 */
public interface AuthRepository {

    Object login(LoginModel loginModel, d<? super a0.a0_2<LoginResponse>> dVar);
    Object getWarehouseStaff(d<? super a0.a0_2<WarehouseStaffModel>> dVar);
}

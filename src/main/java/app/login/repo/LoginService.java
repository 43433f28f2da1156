/*
 * Declares the two remote calls, credential login and staff lookup, in suspend style. Their
 * results come wrapped in a Retrofit Response, so callers can see the HTTP status.
 */
package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import kotlin.coroutines.Continuation;

public interface LoginService {

    Object login(LoginModel loginModel, Continuation<? super retrofit2.Response<LoginResponse>> dVar);
    Object getWarehouseStaff(Continuation<? super retrofit2.Response<WarehouseStaffModel>> dVar);
}

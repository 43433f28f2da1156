/*
 * Abstraction over two authentication calls, login and staff lookup, each written as a Kotlin
 * suspend function that returns a Retrofit Response or the suspension marker.
 */
package app.login.repo;

import app.login.model.LoginModel;
import app.login.model.LoginResponse;
import app.login.model.WarehouseStaffModel;

import kotlin.coroutines.Continuation;

public interface AuthRepository {

    Object login(LoginModel loginModel, Continuation<? super retrofit2.Response<LoginResponse>> dVar);
    Object getWarehouseStaff(Continuation<? super retrofit2.Response<WarehouseStaffModel>> dVar);
}

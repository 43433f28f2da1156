package app.data.repository;

import app.breakdown.data.BreakdownDataSource;
import app.config.UserStorage;
import app.login.repo.AuthRepository;
import app.task.data.TaskDataStore;

/**
 * One facade that joins the auth, user storage, task and breakdown data contracts.
 */
public interface AppRepository extends AuthRepository, UserStorage, TaskDataStore, BreakdownDataSource {


}
